/*
 * Shows the game choice for one market. It applies the saved language, binds five cards and a back
 * button, and stores the "market" intent extra in a public field. Each card gets a
 * GameClickListener built on this activity with codes 0 to 4, and the back button gets
 * ActionClickListener code 13. populateDigits resets the digits list to the ten strings "0"
 * through "9", ready for any code holding the activity.
 */
package com.draredor.matka.Activity;

import app.ui.ActionClickListener;

import language.LanguageStore;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.LocaleUtils;
import com.draredor.matka.R;
import com.draredor.matka.Utils.latobold;

import base.BaseActivity;

import java.util.ArrayList;

import handlers.GameClickListener;

public class DelhiGames extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public ImageView backButton, cardOne, cardFour, cardFive;
    /**
     * cardTwo and cardThree are typed as plain View, while the others are ImageView. Only
     * setOnClickListener is used on them here, and View already provides it.
     */
    public View cardTwo,cardThree;
    /**
     * Typed list of single-digit strings, public so anything holding the activity can read it once
     * populateDigits has run.
     */
    public final ArrayList<String> digits = new ArrayList<>();
    public String market;

    @Override
    public final void attachBaseContext(Context context)
    {
        String lang = LocaleUtils.getSavedLanguage(context);
        super.attachBaseContext(LocaleUtils.wrapContext(context, lang));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_games);

        backButton = findViewById(R.id.backbutton);
        latobold titleText = findViewById(R.id.text);
        cardOne = findViewById(R.id.cardOne);
        cardFive = findViewById(R.id.cardFive);
        cardFour = findViewById(R.id.cardFour);
        cardThree = findViewById(R.id.cardThree);
        cardTwo = findViewById(R.id.cardTwo);
        String languageToLoad  =  LanguageStore.getInstance(getApplicationContext()).getLanguage(); // your language
        LocaleUtils.setLanguage(getApplicationContext(), languageToLoad);

        // This is null if the launching intent carried no "market" extra, and nothing here checks
        // for that.
        market = getIntent().getStringExtra("market");

        backButton.setOnClickListener(new ActionClickListener(13, this));
        // Codes follow card order: cardOne is 0, cardTwo 1, cardThree 2, cardFour 3 and cardFive
        // 4.
        cardOne.setOnClickListener(new GameClickListener(this, 0));
        cardTwo.setOnClickListener(new GameClickListener(this, 1));
        cardThree.setOnClickListener(new GameClickListener(this, 2));
        cardFour.setOnClickListener(new GameClickListener(this, 3));
        cardFive.setOnClickListener(new GameClickListener(this, 4));
    }

    public final void populateDigits() {
        // Clearing first means repeated calls always leave exactly ten entries in order, rather
        // than appending a second set: two calls still give "0".."9", not twenty items.
        digits.clear();
        digits.add("0"); digits.add("1"); digits.add("2"); digits.add("3");
        digits.add("4"); digits.add("5"); digits.add("6"); digits.add("7");
        digits.add("8"); digits.add("9");
    }
}
