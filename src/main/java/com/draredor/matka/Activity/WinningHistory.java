/*
 * Loads winning history from the server when the screen is created. It follows the same steps as
 * the transaction history screen, but with its own layout, endpoint resource and listeners.
 * WinningHistoryListener is passed as both the response and the error listener, as two separate
 * instances that each hold this activity. The same number, 26, goes to PostRequest and to the back
 * icon's ActionClickListener.
 */
package com.draredor.matka.Activity;

import app.ui.ActionClickListener;

import dialog.LoadingDialog;

import language.LanguageStore;

import retry.RetryPolicy;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.LocaleUtils;

import base.BaseActivity;

import request.ApiRequest;

import net.RequestQueues;

import com.android.volley.RequestQueue;

import listener.PostRequest;
import app.listener.WinningHistoryListener;

public class WinningHistory extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    public RecyclerView listView;
    public String url;
    public LoadingDialog progressDialog;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleUtils.wrapContext(newBase, LocaleUtils.getSavedLanguage(newBase)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427375);
        this.listView = findViewById(2131231309);
        String languageToLoad = LanguageStore.getInstance(getApplicationContext()).getLanguage();
        LocaleUtils.setLanguage(getApplicationContext(), languageToLoad);
        this.url = "https://service.example/adni/api/" + getString(2131689652);
        findViewById(2131230814).setOnClickListener(new ActionClickListener(26,this));
        this.progressDialog = new LoadingDialog(this);
        // The dialog is shown before the request is queued, so it is visible while the request
        // runs; the listeners hold this activity and can reach progressDialog through it.
        this.progressDialog.show();
        RequestQueue requestQueue = RequestQueues.newQueue(getApplicationContext());
        ApiRequest postRequest = new PostRequest(this, this.url, new WinningHistoryListener(this), new WinningHistoryListener(this),26);
        postRequest.retryPolicy = new RetryPolicy(0);
        requestQueue.add(postRequest);
    }
    }
