/*
 * Loads the user's transaction history from the server as soon as the screen is created. onCreate
 * finds the RecyclerView, applies the stored language, and builds the endpoint from a fixed API
 * base plus a string resource. It then shows a LoadingDialog and queues a PostRequest on a new
 * Volley queue. The response goes to ResponseCallback with code 17 and errors go to ErrorCallback
 * with code 18, and both receive this activity.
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

import callback.ResponseCallback;

import errors.ErrorCallback;

import listener.PostRequest;

public class TransactionHistory extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    public String url;
    public RecyclerView listView;

    public LoadingDialog progressDialog;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleUtils.wrapContext(newBase, LocaleUtils.getSavedLanguage(newBase)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427400);

        //Connecting the list item view
        listView = findViewById(2131231309);

        String languageToLoad = LanguageStore.getInstance(getApplicationContext()).getLanguage();
        LocaleUtils.setLanguage(getApplicationContext(), languageToLoad);
        //Assigning the request url
        url = "https://service.example/adni/api/" + getString(2131689846);
        findViewById(2131230814).setOnClickListener(new ActionClickListener(24,this));
        progressDialog = new LoadingDialog(this);
        // The dialog is shown before the request is queued, so it is already up when any callback
        // runs; the callbacks hold this activity and can reach progressDialog through it.
        progressDialog.show();
        RequestQueue requestQueue = RequestQueues.newQueue(getApplicationContext());
        ApiRequest postRequest = new PostRequest(this, url, new ResponseCallback(17,this), new ErrorCallback(18,this),24);

        // The retry policy is set before the request is added to the queue, so it is in place when
        // the queue dispatches the request.
        postRequest.retryPolicy = new RetryPolicy(0);
        requestQueue.add(postRequest);
    }

}
