/*
 * Shows a referral screen. It displays the code saved under "code" in the "matka" preferences and
 * wires back and share to EarnClickListener, built on this activity, with codes 0 and 1.
 */
package com.draredor.matka.Activity;

import language.LanguageStore;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.LocaleUtils;
import com.draredor.matka.R;
import com.draredor.matka.Utils.latobold;

import base.BaseActivity;

import handlers.EarnClickListener;

public class Earn extends BaseActivity
{
    public latobold codeText;
    public latobold shareButton;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void attachBaseContext(Context context)
    {
        String lang = LocaleUtils.getSavedLanguage(context);
        super.attachBaseContext(LocaleUtils.wrapContext(context, lang));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.referal);


        codeText = findViewById(R.id.codetext);
        shareButton = findViewById(R.id.share);
        NestedScrollView scrollView = findViewById(R.id.nestedScrollView);

        // The language comes from LanguageStore and is applied to the application context. This
        // screen's own resources were already chosen in attachBaseContext.
        String languageToLoad  =  LanguageStore.getInstance(getApplicationContext()).getLanguage(); // your language
        LocaleUtils.setLanguage(getApplicationContext(), languageToLoad);
        Log.i("Loginlanguage", languageToLoad);

        // The default is null rather than an empty string, so the view is handed null when no code
        // is stored.
        codeText.setText(
                getSharedPreferences("matka", Context.MODE_PRIVATE)
                .getString("code", null)
        );

        findViewById(R.id.backbutton).setOnClickListener(
                new EarnClickListener(this, DEFAULT_VALUE)
        );

        // Code 1 is the share button. Back uses DEFAULT_VALUE 0, the same pairing ContactUs uses
        // for its back button.
        shareButton.setOnClickListener(
                new EarnClickListener(this, 1)
        );
    }
}
