package com.draredor.matka.easyupipayment.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.GlideHolder;
import com.bumptech.glide.d_2;

import paymentmodel.PaymentData;

/**
 * Makes one UPI payment: opens the upi://pay link of its "payment" extra in the chosen UPI app,
 * reads the app's answer and, when the payment succeeded, hands it to the deposit screen held in
 * d_2.a, which then asks the server for the payment's status.
 */
public class PaymentUiActivity extends AppCompatActivity {

    public static final int PAYMENT_REQUEST = 4400;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PaymentData payment = (PaymentData) getIntent().getSerializableExtra("payment");
        Uri uri = new Uri.Builder().scheme("upi").authority("pay")
                .appendQueryParameter("pa", payment.payeeVpa)
                .appendQueryParameter("pn", payment.payeeName)
                .appendQueryParameter("mc", payment.payeeMerchantCode)
                .appendQueryParameter("tid", payment.transactionId)
                .appendQueryParameter("tr", payment.transactionRefId)
                .appendQueryParameter("am", payment.amount)
                .appendQueryParameter("cu", "INR")
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(payment.appPackage);
        if (intent.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, "No UPI app found..", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        startActivityForResult(intent, PAYMENT_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The UPI app answers in the "response" extra, e.g.
        // "txnId=…&responseCode=00&Status=SUCCESS&txnRef=…".
        String response = data == null ? null : data.getStringExtra("response");
        boolean success = false;
        if (response != null) {
            for (String pair : response.split("&")) {
                String[] keyValue = pair.split("=", 2);
                if (keyValue.length == 2 && keyValue[0].equalsIgnoreCase("Status")) {
                    success = keyValue[1].equalsIgnoreCase("SUCCESS");
                }
            }
        }
        if (success && GlideHolder.instance != null) {
            d_2.a.fetchPaymentDetails();
        }
        finish();
    }
}
