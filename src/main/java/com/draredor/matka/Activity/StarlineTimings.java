/*
 * Shows the timings for one starline market. onCreate reads the market name, wires several views
 * to open an info panel (ll_modal), then shows a loader and queues one request whose response and
 * error go to the timing listeners. A tap on the main layout hides the panel, and onBackPressed
 * closes the panel before leaving the screen.
 */
package com.draredor.matka.Activity;

import dialog.LoadingDialog;

import language.LanguageStore;

import retry.RetryPolicy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draredor.matka.R;
import com.draredor.matka.Utils.latonormal;

import base.BaseActivity;

import com.android.volley.RequestQueue;

import request.ApiRequest;

import net.RequestQueues;

import callback.TimingErrorListener;
import callback.TimingResponseListener;

import listener.MarketRequest;

@SuppressLint("SetTextI18n")
public class StarlineTimings extends BaseActivity {

    /**
     * Views found in onCreate. The tapped ones (jodi, singleAnk, spjodi) open the info panel.
     */
    public latonormal singleAnk, jodi, spjodi, singleAnkk, jodii, spjodii, bulkCloseModall;
    public TextView marketName, bazarName;
    public String apiUrl;
    public String market = "";
    public LoadingDialog loader;
    public RecyclerView timingsList,resultList;
    public ImageView infoIcon;
    public LinearLayout ll_modal;
    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(com.bumptech.glide.LocaleUtils.wrapContext(base, com.bumptech.glide.LocaleUtils.getSavedLanguage(base)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((R.layout.activity_starline_timings));

        timingsList = findViewById(R.id.list_bets);
        marketName = findViewById(R.id.market_name);
        bazarName = findViewById(R.id.bazar_name);
        ImageView backButton = findViewById(R.id.back_btn);
        singleAnk = findViewById(R.id.bets_count);
        jodi = findViewById(R.id.jodi);
        spjodi = findViewById(R.id.spmotor);
        infoIcon = findViewById(R.id.info_icon);
        resultList = findViewById(R.id.result_list);
        jodi = findViewById(R.id.jodi);
        ll_modal = findViewById(R.id.ll_modal);
        RelativeLayout parentBet = findViewById(R.id.parentBet);

        singleAnkk = findViewById(R.id.single_ank);
        jodii = findViewById(R.id.jodibulk);
        spjodii = findViewById(R.id.sp);
        bulkCloseModall = findViewById(R.id.dp);


        final String token = LanguageStore.getInstance(getApplicationContext()).getLanguage() ;
        com.bumptech.glide.LocaleUtils.setLanguage(getApplicationContext(), token);
        market = getIntent().getStringExtra("market");

        // Shows the raw market extra as the title, without the reformatting the game screens
        // apply.
        marketName.setText(market);

        apiUrl = "https://panel.example/adni/api/" + getResources().getString(R.string.getStarlineTimings);
        backButton.setOnClickListener(view -> finish());

        // Each opener also installs a tap handler on the main layout that hides the panel, so a
        // tap anywhere outside closes it.
        infoIcon.setOnClickListener(view -> {
            findViewById(R.id.main).setOnClickListener(v -> ll_modal.setVisibility(View.GONE));
            ll_modal.setVisibility(View.VISIBLE);
        });
        jodi.setOnClickListener(view -> {
            findViewById(R.id.main).setOnClickListener(v -> ll_modal.setVisibility(View.GONE));
            ll_modal.setVisibility(View.VISIBLE);
        });
        singleAnk.setOnClickListener(view -> {
            findViewById(R.id.main).setOnClickListener(v -> ll_modal.setVisibility(View.GONE));
            ll_modal.setVisibility(View.VISIBLE);
        });
        spjodi.setOnClickListener(view -> {
            findViewById(R.id.main).setOnClickListener(v -> ll_modal.setVisibility(View.GONE));
            ll_modal.setVisibility(View.VISIBLE);
        });
        spjodi.setOnClickListener(view -> {
                    findViewById(R.id.main).setOnClickListener(v -> ll_modal.setVisibility(View.GONE));
                    ll_modal.setVisibility(View.VISIBLE);
                }

        );


        // The loader is shown before the request is queued, so it is visible until a listener
        // responds.
        loader = new LoadingDialog(this);
        loader.load();
        RequestQueue requestQueue = RequestQueues.newQueue(getApplicationContext());
        // The success listener gets code 16 and the error listener code 20. Both hold this
        // activity, and MarketRequest is given 23.
        ApiRequest jsonRequest = new MarketRequest(StarlineTimings.this,
                apiUrl,
                new TimingResponseListener(16, StarlineTimings.this),
                new TimingErrorListener(20, StarlineTimings.this), 23);
        // The RetryPolicy is built from 0.
        jsonRequest.retryPolicy = new RetryPolicy(0);
        requestQueue.add(jsonRequest);

    }


    @Override
    public final void onBackPressed() {
        // Back first closes an open info panel; only a second press, with the panel hidden, leaves
        // the activity.
        if(ll_modal.getVisibility() == View.VISIBLE) {
            ll_modal.setVisibility(View.GONE);
        }
        else
            super.onBackPressed();
    }

}
