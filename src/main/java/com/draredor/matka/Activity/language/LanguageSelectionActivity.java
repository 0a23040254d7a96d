/*
 * Works like LanguageActivity: it applies the saved locale in attachBaseContext, then wires the
 * same six language rows to LanguageItemClickListener. It passes mode 1 instead of 0 and uses a
 * different layout. Verify goes through ClickHandler with code 9, and there is no back card. The
 * rows are kept in the public languageViews list, and the listeners are handed this activity.
 */
package com.draredor.matka.Activity.language;

import language.LanguageStore;

import collections.Lists;

import app.notification.ClickHandler;

import listeners.LanguageItemClickListener;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.LocaleUtils;
import com.draredor.matka.R;

import java.util.List;

public final class LanguageSelectionActivity extends AppCompatActivity {
    public LanguageStore session;
    public String languageCode;
    public List<LinearLayout> languageViews;
    public static final int DEFAULT_POSITION = 0;

    @Override
    public final void attachBaseContext(Context newBase) {
        // This must happen before onCreate so that setContentView inflates resources with the
        // wrapped locale.
        String lang = LocaleUtils.getSavedLanguage(newBase);
        super.attachBaseContext(LocaleUtils.wrapContext(newBase, lang));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_selection);
        this.session = LanguageStore.getInstance(this);
        LinearLayout englishLayout = this.findViewById(R.id.language_english);
        LinearLayout hindiLayout = this.findViewById(R.id.language_hindi);
        LinearLayout gujaratiLayout = this.findViewById(R.id.language_norwegian);
        LinearLayout marathiLayout = this.findViewById(R.id.language_swedish);
        LinearLayout tamilLayout = this.findViewById(R.id.language_urdu);
        LinearLayout teluguLayout = this.findViewById(R.id.language_spanish);
        Button btnVerify = this.findViewById(R.id.btn_verify);
        // This order becomes the order of languageViews.
        LinearLayout[] layouts = new LinearLayout[]{englishLayout, hindiLayout, gujaratiLayout, marathiLayout, tamilLayout, teluguLayout};
        this.languageViews = Lists.asList(layouts);

        for(LinearLayout languageLayout : this.languageViews) {
            // Mode 1 is what separates this screen's row clicks from LanguageActivity, which
            // passes 0.
            languageLayout.setOnClickListener(new LanguageItemClickListener(this, languageLayout, 1));
        }

        // Code 9 chooses what ClickHandler does for verify on this screen.
        btnVerify.setOnClickListener(new ClickHandler(9, this));
    }
}
