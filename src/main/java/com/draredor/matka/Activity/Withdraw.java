/*
 * Builds the withdrawal screen: an amount field, a method spinner, four payment-method views, the
 * withdraw timing window and an optional deposit notice, all filled from the matka shared
 * preferences. The method views go to WithdrawClickListener with codes 0 to 3. Back and submit go
 * to WithdrawActionListener with codes 0 and 1, and every listener receives this activity and its
 * public fields. openPaymentMethod starts PaymentMethodForm with an index. On every resume the
 * screen shows a LoadingDialog and queues a WithdrawRequest, whose response and error listeners
 * also hold this activity.
 */
package com.draredor.matka.Activity;

import dialog.LoadingDialog;

import language.LanguageStore;

import retry.RetryPolicy;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.LocaleUtils;
import com.draredor.matka.Utils.latobold;

import base.BaseActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import markup.HtmlText;

import request.ApiRequest;

import net.RequestQueues;

import com.android.volley.RequestQueue;

import app.listener.WithdrawClickListener;
import listener.WithdrawActionListener;
import app.listener.EmptySelectionListener;
import listener.WithdrawResponseListener;
import listener.WithdrawErrorListener;
import listener.WithdrawRequest;

public class Withdraw extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    public EditText amountInput;
    public View paytmView, phonepeView, bankView, gpayView;
    public LoadingDialog progressDialog;
    public Spinner methodSpinner;
    public View hiddenView;
    public String url;
    public RecyclerView historyList;
    public TextView depositMessage, timingText;

    public Withdraw() {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
    }

    /**
     * Takes the activity as an explicit argument and uses it as the toast's context, so code
     * holding a Withdraw reference can raise a short message.
     */
    public static void showToast(Withdraw withdraw, String message) {
        Toast.makeText(withdraw, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleUtils.wrapContext(newBase, LocaleUtils.getSavedLanguage(newBase)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(2131427407);

        ImageView imageView = findViewById(2131230814);
        amountInput = findViewById(2131230800);
        methodSpinner = findViewById(2131231189);
        LinearLayout linearLayout = findViewById(2131230819);
        latobold submitButton = findViewById(2131231416);
        LinearLayout linearLayout1 = findViewById(2131231525);
        historyList = findViewById(2131231307);
        depositMessage = findViewById(2131230919);
        timingText = findViewById(2131231471);
        hiddenView = findViewById(2131231419);

        findViewById(2131230803);
        // Hidden right after it is found, before any listener is attached.
        hiddenView.setVisibility(View.GONE);

        paytmView = findViewById(2131231181);
        phonepeView = findViewById(2131231182);
        bankView = findViewById(2131231183);
        gpayView = findViewById(2131231184);
        paytmView.setOnClickListener(new WithdrawClickListener(this, 0));
        phonepeView.setOnClickListener(new WithdrawClickListener(this, 1));
        bankView.setOnClickListener(new WithdrawClickListener(this, 2));
        gpayView.setOnClickListener(new WithdrawClickListener(this, 3));

        // Times are stored as hour:minute on a 24-hour clock. A missing key yields an empty
        // string, which parse rejects with ParseException, so the timing text stays unset.
        String rawOpenTime = getSharedPreferences("matka", MODE_PRIVATE).getString("withdrawOpenTime", "");
        String rawCloseTime = getSharedPreferences("matka", MODE_PRIVATE).getString("withdrawCloseTime", "");
        try {
            // Example: stored values "9:00" and "18:30" parse with H:mm and print with hh:mm a as
            // "09:00 AM" and "06:30 PM" in an English locale, giving "Withdraw timing - 09:00 AM
            // to 06:30 PM". If either value fails to parse, neither is shown.
            Date oldOpenTime = (new SimpleDateFormat("H:mm")).parse(rawOpenTime);
            Date oldCloseTime = (new SimpleDateFormat("H:mm")).parse(rawCloseTime);
            timingText.setText("Withdraw timing - " + (new SimpleDateFormat("hh:mm a")).format(oldOpenTime) + " to " + (new SimpleDateFormat("hh:mm a")).format(oldCloseTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // An empty or missing deposit_msg hides the notice; any other value is rendered as HTML
        // and shown.
        if (!getSharedPreferences("matka", MODE_PRIVATE).getString("deposit_msg", "").equals("")) {
            // From API level 24 the HtmlText helper renders the text; older levels use the
            // one-argument Html.fromHtml.
            if (Build.VERSION.SDK_INT >= 24) {
                depositMessage.setText(HtmlText.fromHtml(getSharedPreferences("matka", MODE_PRIVATE).getString("deposit_msg", "")));
            } else {
                depositMessage.setText(Html.fromHtml(getSharedPreferences("matka", MODE_PRIVATE).getString("deposit_msg", "")));
            }
            depositMessage.setVisibility(View.VISIBLE);
        } else {
            depositMessage.setVisibility(View.GONE);
        }
        ((TextView) findViewById(2131230901)).setText("₹ " + getSharedPreferences("matka", MODE_PRIVATE).getString("wallet", "0"));
        String languageToLoad = LanguageStore.getInstance(getApplicationContext()).getLanguage();
        LocaleUtils.setLanguage(getApplicationContext(), languageToLoad);
        getString(2131689863);
        this.url = "https://service.example/adni/api/" + getString(2131689865);
        findViewById(2131230814).setOnClickListener(new WithdrawActionListener(this, 0));
        this.amountInput = findViewById(2131230800);
        this.methodSpinner = findViewById(2131231189);
        // Index 0 is a prompt entry, so the four methods occupy indexes 1 to 4, in the same order
        // as the method views bound to codes 0 to 3.
        ArrayList arrayList = new ArrayList<String>();
        arrayList.add("Select Method");
        arrayList.add("Paytm");
        arrayList.add("Phonepe");
        arrayList.add("Bank");
        arrayList.add("GPay");

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, 2131427516, arrayList);
        this.methodSpinner.setAdapter(arrayAdapter);
        this.methodSpinner.setOnItemSelectedListener(new EmptySelectionListener());

        Log.e("wall", getSharedPreferences("matka", MODE_PRIVATE).getString("wallet", "0"));
        findViewById(2131231416).setOnClickListener(new WithdrawActionListener(this, 1));

    }

    @Override
    public final void onResume() {
        // A new dialog, queue and request are created on every resume, so coming back from
        // PaymentMethodForm issues a fresh request; the listeners hold this activity and can reach
        // progressDialog through it.
        this.progressDialog = new LoadingDialog(this);
        this.progressDialog.show();
        RequestQueue requestQueue = RequestQueues.newQueue(getApplicationContext());
        ApiRequest postRequest = new WithdrawRequest(this, new WithdrawResponseListener(this, 0), new WithdrawErrorListener(this, 0));
        postRequest.retryPolicy = new RetryPolicy(0);
        requestQueue.add(postRequest);
        super.onResume();
    }


    /**
     * Starts PaymentMethodForm with the given index in the position extra; the value is put as an
     * int, so the receiving side has to read it with getIntExtra.
     */
    public final void openPaymentMethod(int pos) {
        startActivity(new Intent(this, PaymentMethodForm.class).putExtra("position", pos));
    }
}
