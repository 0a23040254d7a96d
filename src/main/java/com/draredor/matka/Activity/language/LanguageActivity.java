/*
 * Shows a language-picker screen of six selectable rows, a back card and a verify button.
 * attachBaseContext applies the saved locale before onCreate runs. onCreate loads the
 * LanguageStore, collects the rows into languageViews and hands each row, plus this activity, to a
 * LanguageItemClickListener in mode 0. Back and verify both use ActivityClickListener, told apart
 * by codes 0 and 1. languageCode is never assigned in this class.
 */
package com.draredor.matka.Activity.language;

import language.LanguageStore;

import collections.Lists;

import listeners.ActivityClickListener;
import listeners.LanguageItemClickListener;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.LocaleUtils;
import com.draredor.matka.R;

import java.util.List;

public final class LanguageActivity extends AppCompatActivity {
    
    public LanguageStore session;
    public String languageCode;
    public List<LinearLayout> languageViews;
    public static final int DEFAULT_POSITION = 0;

    @Override
    public final void attachBaseContext(Context newBase) {
        // The locale is read from newBase because the activity's own context is not attached yet;
        // wrapping it here means resources inflated later in onCreate come out in the saved
        // language.
        String lang = LocaleUtils.getSavedLanguage(newBase);
        super.attachBaseContext(LocaleUtils.wrapContext(newBase, lang));
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        
        session = LanguageStore.getInstance(this);

        
        LinearLayout englishLayout = findViewById(R.id.language_english);
        LinearLayout hindiLayout = findViewById(R.id.language_hindi);
        LinearLayout gujaratiLayout = findViewById(R.id.language_norwegian);
        LinearLayout marathiLayout = findViewById(R.id.language_swedish);
        LinearLayout tamilLayout = findViewById(R.id.language_urdu);
        LinearLayout teluguLayout = findViewById(R.id.language_spanish);
        
        Button btnVerify = findViewById(R.id.btn_verify);
        
        
        CardView cvClose = findViewById(R.id.cv_back);
        cvClose.setOnClickListener(new ActivityClickListener(this, 0));

        // Array order fixes the order of languageViews; the variable names do not match the view
        // IDs they hold.
        LinearLayout[] layouts = {
            englishLayout,
            hindiLayout,
            gujaratiLayout,
            marathiLayout,
            tamilLayout,
            teluguLayout
        };

        languageViews = Lists.asList(layouts);
        
        for (LinearLayout languageLayout : languageViews) {
            // Each row gets its own listener that holds the row itself.
            languageLayout.setOnClickListener(new LanguageItemClickListener(this, languageLayout, 0));
        }
        
        // Code 1 separates verify from the back card's code 0 on the same listener class.
        btnVerify.setOnClickListener(new ActivityClickListener(this, 1));
    }
}
