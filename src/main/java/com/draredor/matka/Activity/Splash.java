/*
 * Shows the splash layout, starts the session store when it holds no sessions, and sends one API
 * request whose result and error both go to a SplashListener. openMainActivity is the exit: it
 * starts MainActivity, forwarding the "congrats" flag received at launch, and closes the splash.
 */
package com.draredor.matka.Activity;

import language.LanguageStore;

import retry.RetryPolicy;

import session.SessionStore;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.draredor.matka.R;

import base.BaseActivity;

import java.util.ArrayList;

import com.android.volley.RequestQueue;

import request.ApiRequest;

import net.RequestQueues;

import listener.SplashListener;

public class Splash extends BaseActivity {

    public SharedPreferences sb;
    public boolean showCongrats;
    public String apiUrl;
    public static final int zero = 0;

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(com.bumptech.glide.LocaleUtils.wrapContext(base, com.bumptech.glide.LocaleUtils.getSavedLanguage(base)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spalsh);

        // Kept in a field so openMainActivity can forward the flag later.
        showCongrats = getIntent().getBooleanExtra("congrats", false);
        final String token = LanguageStore.getInstance(getApplicationContext()).getLanguage() ;
        com.bumptech.glide.LocaleUtils.setLanguage(getApplicationContext(), token);


        ArrayList<Object> sessionList;
        // Copies the session values while holding SessionStore.lock, so the emptiness test runs on
        // a snapshot rather than the live map.
        synchronized (SessionStore.lock)
        {
            sessionList = new ArrayList<>(SessionStore.sessions.values());
        }
        if (sessionList.isEmpty())
        {
            SessionStore.start(this);
        }

        apiUrl = "https://panel.example/adni/api/" + getString(R.string.domains);
        sb = getSharedPreferences("matka", MODE_PRIVATE);
        RequestQueue requestQueue = RequestQueues.newQueue(getApplicationContext());
        // The same listener type receives both the success and the error callback, each through
        // its own new instance.
        ApiRequest jsonObjectRequest = new ApiRequest(1, apiUrl, new SplashListener(this), new SplashListener(this));
        // The RetryPolicy is built from zero.
        jsonObjectRequest.retryPolicy = new RetryPolicy(zero);
        requestQueue.add(jsonObjectRequest);
    }

    public final void openMainActivity() {
        Intent b = new Intent(getApplicationContext(), MainActivity.class);
        b.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // setFlags replaces the flags added just above, so only FLAG_ACTIVITY_NEW_TASK stays on
        // the Intent.
        b.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (showCongrats)
            b.putExtra("congrats", true);
        startActivity(b);
        // Finishing here removes the splash from the back stack, so back from MainActivity does
        // not return to it.
        finish();
    }

}
