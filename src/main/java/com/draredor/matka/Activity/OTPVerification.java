/*
 * Runs the OTP entry screen. onCreate finds four inputs plus the resend and submit views, applies
 * the saved language, reads the mobile number from the launching intent, generates a random
 * four-digit code, attaches an OtpTextWatcher to each input and requests an OTP straight away.
 * OtpClickListener codes 0 and 1 are attached to the resend and submit views, and getEnteredOtp
 * joins the four inputs into one string.
 */
package com.draredor.matka.Activity;

import dialog.LoadingDialog;

import language.LanguageStore;

import retry.RetryPolicy;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.LocaleUtils;
import com.draredor.matka.R;

import base.BaseActivity;

import java.security.SecureRandom;

import com.android.volley.RequestQueue;


import net.RequestQueues;

import response.ErrorListener;
import response.SuccessListener;

import listener.ApiRequest;
import listener.OtpClickListener;
import listener.OtpTextWatcher;

public class OTPVerification extends BaseActivity {

    public EditText otpInput1, otpInput2, otpInput3, otpInput4;
    public TextView  resendText, submitText;

    public String mobileNumber = "";
    public String generatedOtp = "";
    public LoadingDialog loader;
    public OTPVerification activity;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleUtils.wrapContext(newBase, LocaleUtils.getSavedLanguage(newBase)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.otp_screen);

        // Must be set before requestOtp runs, because the LoadingDialog there is built from this
        // field.
        activity = this;

        // Initialize UI components
        otpInput1 = findViewById(R.id.otp1);
        otpInput2 = findViewById(R.id.otp2);
        otpInput3 = findViewById(R.id.otp3);
        otpInput4 = findViewById(R.id.otp4);
        resendText = findViewById(R.id.resend);
        submitText = findViewById(R.id.submit);

        // Set language
        String lang = LanguageStore.getInstance(getApplicationContext()).getLanguage();
        LocaleUtils.setLanguage(getApplicationContext(), lang);
        LocaleUtils.setLanguage(this, "");

        // Get mobile number from Intent
        mobileNumber = getIntent().getStringExtra("mobile");

        // Generate a random four-digit OTP
        generatedOtp = String.format("%04d", new SecureRandom().nextInt(10000));

        // OTP input handling
        otpInput1.addTextChangedListener(new OtpTextWatcher(this, otpInput1));
        otpInput2.addTextChangedListener(new OtpTextWatcher(this, otpInput2));
        otpInput3.addTextChangedListener(new OtpTextWatcher(this, otpInput3));
        otpInput4.addTextChangedListener(new OtpTextWatcher(this, otpInput4));

        // Request the OTP
        requestOtp();

        // Resend OTP button click
        resendText.setOnClickListener(new OtpClickListener(this, 0));

        // Submit OTP button click
        submitText.setOnClickListener(new OtpClickListener(this, 1));
    }

    /**
     * Requests an OTP from the API.
     */
    public final void requestOtp() {
        // Each call creates and shows a new LoadingDialog and overwrites loader, so a later call
        // loses the reference to an earlier dialog.
        loader = new LoadingDialog(activity);
        loader.show();

        RequestQueue queue = RequestQueues.newQueue(getApplicationContext());
        SuccessListener serverResponse = new SuccessListener(10, this);

        ErrorListener onError = new ErrorListener(12, this);

        // This request is built with the three-argument constructor: no URL or code is passed
        // here, unlike the request in Notice.
        request.ApiRequest request = new ApiRequest(this, serverResponse, onError);
        request.retryPolicy = new RetryPolicy(0);
        queue.add(request);
    }


    /**
     * Get entered OTP
     */
    public final String getEnteredOtp() {
        // Joins the inputs in field order 1 to 4, and empty fields add nothing: 1, 2, empty, 4
        // gives 124, a three-character string.
        return otpInput1.getText().toString() +
                otpInput2.getText().toString() +
                otpInput3.getText().toString() +
                otpInput4.getText().toString();
    }

}
