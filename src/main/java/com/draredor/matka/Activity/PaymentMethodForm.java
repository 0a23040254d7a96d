package com.draredor.matka.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.LocaleUtils;
import com.draredor.matka.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.notification.ClickHandler;
import base.BaseActivity;
import dialog.LoadingDialog;
import net.RequestQueues;
import request.ApiRequest;
import retry.RetryPolicy;

/** Payee details of the "position" method (0 Paytm, 1 PhonePe, 2 Bank, 3 GPay): shows and saves them with the server. */
public class PaymentMethodForm extends BaseActivity implements View.OnClickListener, Response.Listener<String>, Response.ErrorListener {

    /**
     * METHODS and TITLES are both indexed by position and must stay in the same order. A position
     * outside 0–3 throws ArrayIndexOutOfBoundsException.
     */
    public static final String[] METHODS = {"paytm", "phonepe", "bank", "gpay"};
    public static final String[] TITLES = {"Paytm", "PhonePe", "Bank", "GPay"};
    public int position;
    public EditText nameInput, codeInput, numberInput;
    public LoadingDialog progressDialog;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleUtils.wrapContext(newBase, LocaleUtils.getSavedLanguage(newBase)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_method_form);
        // Defaults to 0 (Paytm) when the extra is missing.
        position = getIntent().getIntExtra("position", 0);
        nameInput = findViewById(R.id.name_input);
        codeInput = findViewById(R.id.code_input);
        numberInput = findViewById(R.id.name_text);
        ((TextView) findViewById(R.id.title_text)).setText(TITLES[position] + " details");
        // Only Bank (2) keeps the name and code fields.
        if (position != 2) {
            // A UPI app needs only the number.
            nameInput.setVisibility(View.GONE);
            codeInput.setVisibility(View.GONE);
            numberInput.setHint(TITLES[position] + " number");
        }
        findViewById(R.id.menu_image).setOnClickListener(new ClickHandler(6, this));
        findViewById(R.id.submit_button).setOnClickListener(this);
        // Loads the saved details at start. The submit button saves them.
        send(false);
    }

    @Override
    public final void onClick(View view) {
        send(true);
    }

    /** Asks the server for this method's details, or saves them. */
    public final void send(boolean save) {
        // A new dialog is made for each request, so onResponse hides the latest one.
        progressDialog = new LoadingDialog(this);
        progressDialog.show();
        // save picks update_payee_details.php, otherwise get_payee_details.php.
        ApiRequest request = new ApiRequest(1, "https://service.example/adni/api/" + (save ? "update" : "get") + "_payee_details.php", this, this) {
            @Override
            public Map getParams() {
                Map<String, String> params = new HashMap<>();
                // mobile and session are sent as null when they were never stored.
                params.put("mobile", getSharedPreferences("matka", MODE_PRIVATE).getString("mobile", null));
                params.put("session", getSharedPreferences("matka", MODE_PRIVATE).getString("session", null));
                params.put("method", METHODS[position]);
                // Name and code are sent for every method, even when their fields are hidden.
                if (save) {
                    params.put("name", nameInput.getText().toString());
                    params.put("code", codeInput.getText().toString());
                    params.put("number", numberInput.getText().toString());
                }
                return params;
            }
        };
        request.retryPolicy = new RetryPolicy(0);
        RequestQueues.newQueue(getApplicationContext()).add(request);
    }

    /** The saved details, or the server's message after saving. */
    @Override
    public final void onResponse(String response) {
        progressDialog.hideLoading();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A reply holding "number" is the stored details. Any other reply must carry
            // "message".
            if (jsonObject.has("number")) {
                nameInput.setText(jsonObject.getString("name"));
                codeInput.setText(jsonObject.getString("code"));
                numberInput.setText(jsonObject.getString("number"));
            } else {
                Toast.makeText(this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // Any failure, from network or server, shows the same connection message.
        error.printStackTrace();
        progressDialog.hideLoading();
        Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
