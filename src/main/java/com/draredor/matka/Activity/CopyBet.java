package com.draredor.matka.Activity;

import app.listener.ActivityCallback;
import app.listener.ParamsRequest;

import dialog.LoadingDialog;

import language.LanguageStore;

import retry.RetryPolicy;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import com.draredor.matka.R;

import base.BaseActivity;

import java.util.Locale;

import net.RequestQueues;

import request.ApiRequest;

/** Places the user's last bets again on this starline market and timing (ParamsRequest 2, ActivityCallback). */
public class CopyBet extends BaseActivity {

    public SharedPreferences prefs;
    public LoadingDialog loadingDialog;
    public String url, market, timing;

    @Override
    public final void attachBaseContext(Context base) {
        // Applies the saved language before the layout is inflated.
        super.attachBaseContext(com.bumptech.glide.LocaleUtils.wrapContext(base, com.bumptech.glide.LocaleUtils.getSavedLanguage(base)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_copy_bet);
        com.bumptech.glide.LocaleUtils.setLanguage(getApplicationContext(), LanguageStore.getInstance(getApplicationContext()).getLanguage());
        prefs = getSharedPreferences("matka", MODE_PRIVATE);
        url = "https://service.example/adni/api/copy_bet.php";
        market = getIntent().getStringExtra("market");
        timing = getIntent().getStringExtra("timing");

        ((TextView) findViewById(R.id.market_name)).setText(market.replace("_", "").toUpperCase(Locale.ROOT) + ", " + timing);
        findViewById(R.id.back_btn).setOnClickListener(view -> finish());
        findViewById(R.id.submit_bet_button).setOnClickListener(view -> {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.show();
            // One ActivityCallback serves as both the success and the error listener.
            ActivityCallback callback = new ActivityCallback(this);
            // A new request is built on each tap, so two taps send two copy requests.
            ApiRequest request = new ParamsRequest(this, url, callback, callback, 2);
            request.retryPolicy = new RetryPolicy(0);
            RequestQueues.newQueue(getApplicationContext()).add(request);
        });
    }
}
