/*
 * Shows a form for withdrawal account details with name, code and number inputs. Its back icon and
 * submit button go to WithdrawDetailsClickListener with codes 0 and 1. On every resume it shows a
 * LoadingDialog and queues a WithdrawDetailsRequest. The response goes to
 * WithdrawDetailsResponseListener and failures go to FailureCallback with code 22, and each of
 * them holds this activity.
 */
package com.draredor.matka.Activity;

import dialog.LoadingDialog;

import language.LanguageStore;

import retry.RetryPolicy;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.LocaleUtils;
import com.draredor.matka.Utils.latobold;

import base.BaseActivity;

import request.ApiRequest;

import net.RequestQueues;

import com.android.volley.RequestQueue;

import callback.FailureCallback;

import listener.WithdrawDetailsResponseListener;
import listener.WithdrawDetailsClickListener;
import listener.WithdrawDetailsRequest;

public class WithdrawDetails extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    public EditText nameInput, codeInput, numberInput;
    public latobold submitButton;
    public ImageView backButton;
    public LoadingDialog progressDialog;
    public SharedPreferences preferences;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleUtils.wrapContext(newBase, LocaleUtils.getSavedLanguage(newBase)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427408);
        // Stored in a public field before any listener is attached, so it is already set when the
        // click listeners or the request callbacks run, since onResume always follows onCreate.
        this.preferences = getSharedPreferences("matka", MODE_PRIVATE);
        String languageToLoad = LanguageStore.getInstance(getApplicationContext()).getLanguage();
        LocaleUtils.setLanguage(getApplicationContext(), languageToLoad);
        this.backButton = findViewById(2131230814);
        this.nameInput = findViewById(2131230770);
        this.codeInput = findViewById(2131230975);
        this.numberInput = findViewById(2131231188);
        this.submitButton = findViewById(2131231416);
        this.backButton.setOnClickListener(new WithdrawDetailsClickListener(this, 0));
        this.submitButton.setOnClickListener(new WithdrawDetailsClickListener(this, 1));
    }

    @Override
    public final void onResume() {
        // Here super.onResume runs before the request is queued, unlike in Withdraw. A new dialog
        // and queue are created on each resume, so every return to the screen issues a new
        // request.
        super.onResume();
        this.progressDialog = new LoadingDialog(this);
        this.progressDialog.show();
        RequestQueue requestQueue = RequestQueues.newQueue(getApplicationContext());
        ApiRequest postRequest = new WithdrawDetailsRequest(this, new WithdrawDetailsResponseListener(this, 0), new FailureCallback(22,this));
        postRequest.retryPolicy = new RetryPolicy(0);
        requestQueue.add(postRequest);
    }
}
