package com.draredor.matka.Activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import com.android.volley.RequestQueue;

import com.bumptech.glide.LocaleUtils;
import com.draredor.matka.R;

import base.BaseActivity;

import dialog.LoadingDialog;

import form.FormUtils;

import listener.ApiRequest;

import net.RequestQueues;

import response.ErrorListener;
import response.SuccessListener;

import retry.RetryPolicy;

/** Sign-up: registers a name and the phone from VerifyPhone ("phone" extra), then opens OTP verification. */
public class SignUp extends BaseActivity {

    public final String registerUrl = "https://api.service.example/adni/api/register.php";
    public EditText nameField;
    public EditText phoneField;
    public LoadingDialog loader;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleUtils.wrapContext(newBase, LocaleUtils.getSavedLanguage(newBase)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);

        nameField = findViewById(R.id.signup_name);
        phoneField = findViewById(R.id.signup_phone);
        // Prefilled from the previous screen but still editable.
        phoneField.setText(getIntent().getStringExtra("phone"));

        findViewById(R.id.signup_submit).setOnClickListener(view -> register());
    }

    public final void register() {
        // Name is checked first, so only the first empty field gets an error.
        if (FormUtils.isEmpty(nameField)) {
            nameField.setError("Enter name");
        } else if (FormUtils.isEmpty(phoneField)) {
            phoneField.setError("Enter mobile number");
        } else {
            loader = new LoadingDialog(this);
            loader.show();
            RequestQueue queue = RequestQueues.newQueue(getApplicationContext());
            // Fully qualified, because the imported ApiRequest is listener.ApiRequest, a different
            // class.
            request.ApiRequest request = new ApiRequest(this, registerUrl, new SuccessListener(12, this), new ErrorListener(13, this), 14);
            request.retryPolicy = new RetryPolicy(0);
            queue.add(request);
        }
    }
}
