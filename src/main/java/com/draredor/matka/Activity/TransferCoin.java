/*
 * Presents a coin-transfer form whose number, amount and remark inputs are kept in public fields
 * on the activity. That same activity is passed to the submit handler, ActionClickListener with
 * code 25. The back icon finishes the screen directly. As on the other screens, the saved language
 * wraps the base context and LanguageStore's language is applied again in onCreate.
 */
package com.draredor.matka.Activity;

import app.ui.ActionClickListener;

import dialog.LoadingDialog;

import language.LanguageStore;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.LocaleUtils;
import com.draredor.matka.Utils.latobold;

import base.BaseActivity;

public class TransferCoin extends BaseActivity {
    public EditText numberInput, remarkInput, amountInput;
    public LoadingDialog progressDialog;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wraps the incoming context with the language LocaleUtils has saved before super stores
        // it, so this activity's resources resolve through the wrapped context.
        super.attachBaseContext(LocaleUtils.wrapContext(newBase, LocaleUtils.getSavedLanguage(newBase)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427401);
        // The local views other than the back icon are looked up but never used.
        ImageView imageView = findViewById(2131230814);
        numberInput = findViewById(2131231188);
        amountInput = findViewById(2131230800);
        latobold submitButton = findViewById(2131231416);
        LinearLayout linearLayout = findViewById(2131231525);
        remarkInput = findViewById(2131231272);
        String languageToLoad = LanguageStore.getInstance(getApplicationContext()).getLanguage();
        LocaleUtils.setLanguage(getApplicationContext(), languageToLoad);
        // Handler 25 is attached to the submit button; the back icon closes the screen.
        findViewById(2131231416).setOnClickListener(new ActionClickListener(25,this));
        imageView.setOnClickListener(view -> finish());
    }
}
