/*
 * Shows Jodi results using a market list and a second list inside a panel that can overlay it.
 * onCreate applies the language, binds both lists and the panel controls, and wires four
 * JodiClickListener codes. It then shows a loader and queues one mode 1 request whose outcome goes
 * to two JodiResponseListener objects built on this activity. onBackPressed first closes the panel
 * when it is visible and only leaves the screen when it is not.
 */
package com.draredor.matka.Activity;

import dialog.LoadingDialog;

import language.LanguageStore;

import retry.RetryPolicy;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.LocaleUtils;
import com.draredor.matka.R;
import com.draredor.matka.Utils.latonormal;

import base.BaseActivity;


import net.RequestQueues;

import com.android.volley.RequestQueue;

import handlers.ApiRequest;
import handlers.JodiClickListener;
import handlers.JodiResponseListener;

public class DelhiJodiMarkets extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    public LoadingDialog loader;
    public RecyclerView marketList, jodiList;
    /**
     * timeText and statusText are bound to the layout ids cardOne and cardFour. jodiButton is the
     * playLayout view and marketButton is the backLayout view.
     */
    public latonormal titleText, backText, marketButton, jodiButton, timeText, statusText;
    /**
     * onBackPressed reads the panel, so it has to be bound in onCreate before the user can press
     * back.
     */
    public LinearLayout panel;
    public String apiUrl;

    @Override
    public final void attachBaseContext(Context context) {
        String languageToLoad = LocaleUtils.getSavedLanguage(context);
        super.attachBaseContext(LocaleUtils.wrapContext(context, languageToLoad));
    }

    @Override
    public final void onBackPressed() {
        // With the panel open, the first back press only hides it. The second press reaches super,
        // which leaves the screen in the usual way.
        if (panel.getVisibility() == View.VISIBLE) {
            panel.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jodi_markets);

        marketList = findViewById(R.id.gamers_recycler);
        TextView headerText = findViewById(R.id.text);
        ImageView settingsIcon = findViewById(R.id.backbutton);
        RelativeLayout requestPagePanel = findViewById(R.id.requestPage);
        titleText = findViewById(R.id.selectedItemText);
        backText = findViewById(R.id.backText);
        jodiButton = findViewById(R.id.playLayout);
        marketButton = findViewById(R.id.backLayout);
        ImageView jodiSettingsIcon = findViewById(R.id.backbutton2);
        jodiList = findViewById(R.id.gamers_recycler2);
        panel = findViewById(R.id.panel);
        timeText = findViewById(R.id.cardOne);
        statusText = findViewById(R.id.cardFour);

        String languageToLoad  =  LanguageStore.getInstance(getApplicationContext()).getLanguage(); // your language
        LocaleUtils.setLanguage(getApplicationContext(), languageToLoad);


        apiUrl = "https://api.service.example/adni/api/" + getResources().getString(R.string.delhiJodiResult);

        // The back button is looked up again by id instead of using settingsIcon, which refers to
        // the same view. It gets code 0, and jodiButton, backText and marketButton get codes 1, 2
        // and 3.
        findViewById(R.id.backbutton).setOnClickListener(new JodiClickListener(this, 0));
        jodiButton.setOnClickListener(new JodiClickListener(this, 1));
        backText.setOnClickListener(new JodiClickListener(this, 2));
        marketButton.setOnClickListener(new JodiClickListener(this, 3));
        // Initial data load
        loader = new LoadingDialog(this);
        loader.show();
        RequestQueue queue = RequestQueues.newQueue(getApplicationContext());
        // Mode 1 here, compared with 0 in ChartMenu. Success and error go to two separate
        // JodiResponseListener objects.
        request.ApiRequest stringRequest = new ApiRequest(this,
                apiUrl,
                new JodiResponseListener(this),
                new JodiResponseListener(this),
                1
        );

        // As in the other screens of this package, the policy is assigned before add.
        stringRequest.retryPolicy = new RetryPolicy(0);

        queue.add(stringRequest);
    }
}
