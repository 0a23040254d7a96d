/*
 * Shows a notice screen. onCreate makes links in the message text clickable, applies the saved
 * language, builds the request URL, wires the back button, then shows a LoadingDialog and queues
 * one ApiRequest on a new RequestQueue. The outcome goes to SuccessListener code 9 or
 * ErrorListener code 11, both built with this activity.
 */
package com.draredor.matka.Activity;

import app.ui.ActionClickListener;

import dialog.LoadingDialog;

import language.LanguageStore;

import retry.RetryPolicy;

import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.View;

import com.bumptech.glide.LocaleUtils;
import com.draredor.matka.Utils.latonormal;

import base.BaseActivity;

import com.android.volley.RequestQueue;


import net.RequestQueues;

import response.ErrorListener;
import response.SuccessListener;

import listener.ApiRequest;

public class Notice extends BaseActivity {
    public latonormal messageText;
    public LoadingDialog loader;
    public String url;

    @Override
    public final void attachBaseContext(Context newBase) {
        // The context is wrapped with the saved language before onCreate, so the layout inflated
        // there resolves strings in that locale.
        super.attachBaseContext(LocaleUtils.wrapContext(newBase, LocaleUtils.getSavedLanguage(newBase)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131427379);

        View messageView = this.findViewById(2131231445);
        messageText = (latonormal)messageView;
        latonormal textView = messageText;
        MovementMethod movementMethod = LinkMovementMethod.getInstance();
        // LinkMovementMethod makes link spans in the message clickable and lets the text scroll.
        textView.setMovementMethod(movementMethod);

        // Fetch saved language
        String savedLanguage = LanguageStore.getInstance(this.getApplicationContext()).getLanguage();
        LocaleUtils.setLanguage(this.getApplicationContext(), savedLanguage);

        // Build URL
        url = "https://backend.example/api/" + this.getString(2131689569);
        View backButton = findViewById(2131230814);
        backButton.setOnClickListener(new ActionClickListener(18, this));
        loader = new LoadingDialog((Context)this);
        // The dialog is shown before the request is queued; nothing in this class dismisses it.
        loader.show();
        RequestQueue requestQueue = RequestQueues.newQueue(getApplicationContext());
        SuccessListener successListener = new SuccessListener(9, this);
        ErrorListener errorListener = new ErrorListener(11, this);

        request.ApiRequest request = new ApiRequest(this, url, successListener, errorListener, 11);
        request.retryPolicy = new RetryPolicy(0);
        requestQueue.add(request);
    }
}
