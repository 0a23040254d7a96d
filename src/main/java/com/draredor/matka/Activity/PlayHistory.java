package com.draredor.matka.Activity;

import app.callback.ErrorCallback;
import app.callback.ResponseCallback;
import app.listener.ParamsRequest;
import app.ui.ActionClickListener;

import dialog.LoadingDialog;

import language.LanguageStore;

import retry.RetryPolicy;

import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import com.draredor.matka.R;

import base.BaseActivity;

import net.RequestQueues;

import request.ApiRequest;

/** The user's placed bets: all, or only the "type" extra's ("starline" or "delhi"), by ResponseCallback 1. */
public class PlayHistory extends BaseActivity {

    public ListView listView;
    public String type, url;
    public LoadingDialog loadingDialog;

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(com.bumptech.glide.LocaleUtils.wrapContext(base, com.bumptech.glide.LocaleUtils.getSavedLanguage(base)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_history);
        com.bumptech.glide.LocaleUtils.setLanguage(getApplicationContext(), LanguageStore.getInstance(getApplicationContext()).getLanguage());
        listView = findViewById(R.id.bet_list);
        findViewById(R.id.back_btn).setOnClickListener(new ActionClickListener(19, this));
        // Without the extra, "all" is used.
        type = getIntent().hasExtra("type") ? getIntent().getStringExtra("type") : "all";
        url = "https://service.example/adni/api/bid_history.php";

        // Shown before the request so the callbacks can hide it.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        ApiRequest request = new ParamsRequest(this, url, new ResponseCallback(1, this), new ErrorCallback(1, this), 1);
        request.retryPolicy = new RetryPolicy(0);
        RequestQueues.newQueue(getApplicationContext()).add(request);
    }
}
