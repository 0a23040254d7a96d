/*
 * Shows a confirmation screen with a back icon and a submit button that both hand their clicks to
 * ThankYouClickListener. The system back press leads to MainActivity instead. The base context is
 * wrapped with the saved language before creation, and onCreate then applies the language held by
 * LanguageStore to the application context.
 */
package com.draredor.matka.Activity;

import language.LanguageStore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bumptech.glide.LocaleUtils;
import com.draredor.matka.Utils.latobold;
import com.draredor.matka.Utils.latonormal;

import base.BaseActivity;

import listener.ThankYouClickListener;

public class ThankYou extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    public latobold submitButton;

    /**
     * Wraps the base context before the activity uses it, so resources resolve with the context
     * that LocaleUtils.wrapContext returns.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleUtils.wrapContext(newBase, LocaleUtils.getSavedLanguage(newBase)));
    }

    /**
     * Starts MainActivity with NEW_TASK and CLEAR_TOP, so an instance already in the task is
     * brought forward with the activities above it cleared, and then closes this screen.
     */
    @Override
    public final void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427399);
        latonormal messageText = (latonormal) findViewById(2131231445);
        this.submitButton = (latobold) findViewById(2131231416);
        String languageToLoad = LanguageStore.getInstance(getApplicationContext()).getLanguage();
        LocaleUtils.setLanguage(getApplicationContext(), languageToLoad);
        // One listener class serves both views, and its second argument picks the action: 0 for
        // the back icon and 1 for the submit button.
        findViewById(2131230814).setOnClickListener(new ThankYouClickListener(this, 0));
        this.submitButton.setOnClickListener(new ThankYouClickListener(this, 1));
    }
}
