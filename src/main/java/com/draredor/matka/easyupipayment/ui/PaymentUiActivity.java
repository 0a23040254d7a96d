package com.draredor.matka.easyupipayment.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.PaymentHolder;
import com.bumptech.glide.DepositHolder;

import paymentmodel.PaymentData;

/** Opens the upi://pay link of its "payment" extra in the UPI app; on success the deposit screen (DepositHolder.activity) checks it. */
public class PaymentUiActivity extends AppCompatActivity {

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
        // setPackage limits the intent to the chosen UPI app. If that app is not installed, a
        // toast is shown and the screen finishes.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(payment.appPackage);
        if (intent.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, "No UPI app found..", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Any result is handled, whatever its request code.
        startActivityForResult(intent, 1);
    }

    /** The UPI app answers in the "response" extra, e.g. "txnId=…&responseCode=00&Status=SUCCESS". */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed app may return no data. That is treated as not successful.
        String response = data == null ? null : data.getStringExtra("response");
        // The match ignores case. The deposit screen is told only while a payment is still held.
        if (response != null && response.toLowerCase().contains("status=success") && PaymentHolder.instance != null) {
            DepositHolder.activity.fetchPaymentDetails();
        }
        // Finishes after every answer, success or not.
        finish();
    }
}
