/*
 * Lists the starline markets. onCreate shows a loading dialog, then queues one API request built
 * by MarketRequest, whose success and error both go to MarketListener instances holding this
 * activity.
 */
package com.draredor.matka.Activity;

import dialog.LoadingDialog;

import language.LanguageStore;

import retry.RetryPolicy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.draredor.matka.R;

import base.BaseActivity;

import java.util.ArrayList;

import com.android.volley.RequestQueue;

import request.ApiRequest;

import net.RequestQueues;

import listener.MarketListener;
import listener.MarketRequest;

@SuppressLint("NotifyDataSetChanged")
public class StarlineMarkets extends BaseActivity {

    public String apiUrl;
    public LoadingDialog marketLoader;
    public RecyclerView mkList;
    /**
     * Holds MarketViewModel items for the list.
     */
    public ArrayList<MarketViewModel> marketList = new ArrayList<MarketViewModel>();
    public static final int zero = 0;

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(com.bumptech.glide.LocaleUtils.wrapContext(base, com.bumptech.glide.LocaleUtils.getSavedLanguage(base)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((R.layout.activity_starline_markets));

        mkList = findViewById(R.id.list_bets);
        final String token = LanguageStore.getInstance(getApplicationContext()).getLanguage() ;
        com.bumptech.glide.LocaleUtils.setLanguage(getApplicationContext(), token);

        apiUrl = "https://panel.example/adni/api/" + getResources().getString(R.string.getStarlineMarkets);
        View backBtn = findViewById(R.id.back_btn);

        backBtn.setOnClickListener(view -> finish());
        marketLoader = new LoadingDialog(this);
        // The dialog is shown before the request is queued, so it is already visible when a
        // response arrives.
        marketLoader.load();
        RequestQueue requestQueue = RequestQueues.newQueue(getApplicationContext());

        // MarketRequest takes this activity, the URL, a success and an error listener, and the
        // value 22.
        @SuppressWarnings("deprecation") ApiRequest jsonRequest = new MarketRequest(StarlineMarkets.this, apiUrl, new MarketListener(StarlineMarkets.this), new MarketListener(StarlineMarkets.this), 22);
        // The RetryPolicy is built from zero.
        jsonRequest.retryPolicy = new RetryPolicy(zero);
        requestQueue.add(jsonRequest);

    }

}
