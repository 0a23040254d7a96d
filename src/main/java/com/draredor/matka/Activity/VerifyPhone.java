/*
 * Shows the phone verification screen with the saved language applied to its base context. It
 * binds the askOTP, forgetPassword and otpSubmit views to VerifyPhoneClickListener with codes 0, 1
 * and 2. Unlike most screens here, it does not apply LanguageStore's language in onCreate.
 */
package com.draredor.matka.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.LocaleUtils;

import base.BaseActivity;

import app.listener.VerifyPhoneClickListener;

public class VerifyPhone extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleUtils.wrapContext(newBase, LocaleUtils.getSavedLanguage(newBase)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131427404);

        View askOTP = findViewById(2131231057);
        View forgetPassword = findViewById(2131231056);
        View otpSubmit = findViewById(2131230846);
        askOTP.setOnClickListener(new VerifyPhoneClickListener(this,0));
        forgetPassword.setOnClickListener(new VerifyPhoneClickListener(this,1));
        otpSubmit.setOnClickListener(new VerifyPhoneClickListener(this,2));
    }
}
