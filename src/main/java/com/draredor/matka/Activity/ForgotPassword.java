/*
 * Runs a password-reset screen. It binds an email field, a phone field and a submit button,
 * registers an activity-result launcher, and wires submit to ActionClickListener code 14.
 * sendResetRequest shows a loader and queues a mode 2 request to the forgot-password endpoint.
 * Success goes to ResetResponseListener code 6 and errors go to ResetErrorListener code 3.
 */
package com.draredor.matka.Activity;

import app.ui.ActionClickListener;

import dialog.LoadingDialog;

import language.LanguageStore;

import retry.RetryPolicy;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.activity.result.ActivityResultLauncher;

import com.bumptech.glide.LocaleUtils;
import com.draredor.matka.R;
import com.draredor.matka.Utils.latobold;

import base.BaseActivity;


import net.RequestQueues;

import com.android.volley.RequestQueue;

import resetcallbacks.ResetErrorListener;
import resetcallbacks.ResetResponseListener;

import results.ResultCallback;

import handlers.ApiRequest;

public class ForgotPassword extends BaseActivity
{

    public static final int DEFAULT_VALUE = 0;
    public LoadingDialog loader;
    public EditText phoneField;
    public final String forgotPasswordUrl = "https://api.service.example/adni/api/forgot_password.php";

    public EditText emailField;
    /**
     * Raw-typed launcher kept public, so objects handed this activity can launch through it.
     */
    public ActivityResultLauncher resultLauncher;
    /**
     * A boxed Boolean initialised to false, so it starts non-null.
     */
    public Boolean isLoading = false;
    public latobold submitButton;

    /**
     * Static, taking the activity explicitly. Each call replaces loader with a new dialog before
     * showing it.
     */
    public static void sendResetRequest(ForgotPassword activity) {
        activity.loader = new LoadingDialog(activity);
        activity.loader.show();

        RequestQueue queue = RequestQueues.newQueue(activity.getApplicationContext());
        // Mode 2, compared with 0 in ChartMenu and 1 in DelhiJodiMarkets.
        request.ApiRequest stringRequest = new ApiRequest(
                activity,
                activity.forgotPasswordUrl,
                new ResetResponseListener(6, activity),
                new ResetErrorListener(3, activity),
                2
        );
        stringRequest.retryPolicy = new RetryPolicy(0);
        queue.add(stringRequest);
    }

    @Override
    public final void attachBaseContext(Context context) {
        String language = LocaleUtils.getSavedLanguage(context);
        super.attachBaseContext(LocaleUtils.wrapContext(context, language));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);

        View detect = findViewById(R.id.emailDetect);
        if (detect != null) {
            throw new ClassCastException();
        }

        // The email field is the view with id number, and the phone field is the view with id ph.
        emailField = findViewById(R.id.number);
        phoneField = findViewById(R.id.ph);
        submitButton = findViewById(R.id.submit);
        LinearLayout layoutOne = findViewById(R.id.emailLayout);

        // The Activity Result API requires registration before the activity is started, which is
        // why this happens in onCreate. Results go to ResultCallback with code 10.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(10, this));

        String languageToLoad  =  LanguageStore.getInstance(getApplicationContext()).getLanguage(); // your language
        LocaleUtils.setLanguage(getApplicationContext(), languageToLoad);
        // Logged under the tag Loginlanguage, shared with ContactUs, DepositMoney and Earn.
        Log.i("Loginlanguage", languageToLoad);

        // onCreate only wires the button. Any reset request starts from the listener, not from
        // here.
        submitButton.setOnClickListener(new ActionClickListener(14, this));
    }
}
