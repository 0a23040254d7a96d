/*
 * Runs the deposit screen. It shows the wallet balance, deposit limits and an optional HTML
 * message from the "matka" preferences, and it lets the user pick a preset amount and a UPI app.
 * onCreate queues a gateway-settings request. sendDepositRequest posts an amount with a fresh
 * order id, fetchPaymentDetails asks for payment status, and startUpiPayment builds a UpiPayment
 * for the chosen app and opens PaymentUiActivity. Every request first replaces loader with a new
 * LoadingDialog. The public fields are the state that the listener objects, each built on this
 * activity, can read and change.
 */
package com.draredor.matka.Activity;

import dialog.LoadingDialog;

import retry.RetryPolicy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.LocaleUtils;
import com.bumptech.glide.DepositHolder;
import com.draredor.matka.R;
import com.draredor.matka.easyupipayment.ui.PaymentUiActivity;

import base.BaseActivity;

import markup.HtmlText;

import java.security.SecureRandom;

import language.LanguageStore;

import net.RequestCallback;
import request.ApiRequest;

import paymentbuilder.PaymentBuilder;

import paymentcore.UpiPayment;

import net.RequestQueues;

import com.android.volley.RequestQueue;

import app.listener.DepositClickListener;
import app.listener.DepositErrorListener;
import handlers.DepositOptionClickListener;
import app.listener.DepositRequest;
import handlers.DepositResponseListener;
import app.listener.EmptyRequest;
import app.listener.PaymentTypeRequest;

public class DepositMoney extends BaseActivity {

    /**
     * One SecureRandom is shared by all instances, and generateRandomId draws every character from
     * it.
     */
    public static final SecureRandom RANDOM = new SecureRandom();
    public final String upiPaymentUrl = "https://api.service.example/adni/api/upi_payment.php";
    public final String paymentStatusUrl = "https://api.service.example/adni/api/get_payment.php";
    public final String depositQrUrl = "https://api.service.example/adni/api/depositbyqr.php";
    public final String paymentGatewayUrl = "https://api.service.example/adni/api/paymentgetway.php";
    public int currentStep = 1;
    public RadioButton gpayRadio, phonepeRadio, paytmRadio;
    public View paytmLayout, gpayLayout, phonepeLayout, walletCard, bankCard, qrCard;
    public TextView minDepositText, maxDepositText, walletText, preset5, preset10, preset11, preset12, preset13;
    public TextView preset0, preset1, preset2, depositMsgText;
    public EditText amountField;
    public LoadingDialog loader;
    /**
     * onCreate and each sendDepositRequest call overwrite this with a new id, so a deposit never
     * reuses the id made when the screen opened.
     */
    public String orderId;
    public String referenceToken;
    /**
     * Set to "gpay" in onCreate together with checking the GPay radio, so the field and the radio
     * state agree before any tap.
     */
    public String selectedGateway;

    /**
     * Static, and it takes the activity explicitly. The same amount string goes to
     * PaymentTypeRequest and to the RequestCallback (code 13, false), so the success path sees the
     * amount that was sent.
     */
    public static void sendDepositRequest(DepositMoney activity, String amount) {
        activity.loader = new LoadingDialog(activity);
        activity.loader.show();

        // The id is written to the activity before the request is built, so anything that reads
        // activity.orderId while the request runs sees the new value.
        activity.orderId = generateRandomId();
        RequestQueue queue = RequestQueues.newQueue(activity.getApplicationContext());
        ApiRequest stringRequest = new PaymentTypeRequest(
                activity,
                activity.upiPaymentUrl,
                new RequestCallback(activity, amount, 13, false),
                new DepositErrorListener(activity, 0),
                amount
        );
        stringRequest.retryPolicy = new RetryPolicy(0);
        queue.add(stringRequest);
    }

    public static String generateRandomId() {
        // The id has 10 characters, each picked from 62 symbols. nextInt(62) gives an index from 0
        // to 61: for example, 0 picks '0', 10 picks 'A' and 36 picks 'a'. That allows about 8.4e17
        // ids, so repeats are unlikely but not ruled out.
        String chars = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        StringBuilder sb = new StringBuilder(10);
        for (int i = 0; i < 10; i++) {
            sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return sb.toString();
    }

    /**
     * Public setter for the amount field, for code outside this class that holds the activity.
     */
    public final void setAmountText(String amount) {
        amountField.setText(amount);
    }

    @Override
    public final void attachBaseContext(Context context) {
        String languageToLoad = LocaleUtils.getSavedLanguage(context);
        // Android calls this before onCreate, so the saved language decides every resource this
        // screen loads.
        super.attachBaseContext(LocaleUtils.wrapContext(context, languageToLoad));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit);

        amountField = findViewById(R.id.amount);
        walletCard = findViewById(R.id.walletCard);
        bankCard = findViewById(R.id.bankCard);
        qrCard = findViewById(R.id.qrCard);
        minDepositText = findViewById(R.id.mindeposit);
        maxDepositText = findViewById(R.id.maxdeposit);
        walletText = findViewById(R.id.walletText);

        // DepositClickListener codes 0 to 5 go to proceed, back, deposit and the wallet, bank and
        // QR cards.
        findViewById(R.id.proceed).setOnClickListener(new DepositClickListener(this, 0));

        // Preset amount TextViews
        preset5 = findViewById(R.id.preset5);
        preset10 = findViewById(R.id.preset10);
        preset11 = findViewById(R.id.preset11);
        preset12 = findViewById(R.id.preset12);
        preset13 = findViewById(R.id.preset13);
        preset0 = findViewById(R.id.preset0);
        preset1 = findViewById(R.id.preset1);
        preset2 = findViewById(R.id.preset2);
        depositMsgText = findViewById(R.id.depositMsgText);

        // DepositOptionClickListener codes are split between preset amounts (0, 1, 2, 5 and 10 to
        // 13) and payment choices (3, 4 and 6 to 9). Every code from 0 to 13 is used exactly once.
        preset5.setOnClickListener(new DepositOptionClickListener(this, 5));
        preset10.setOnClickListener(new DepositOptionClickListener(this, 10));
        preset11.setOnClickListener(new DepositOptionClickListener(this, 11));
        preset12.setOnClickListener(new DepositOptionClickListener(this, 12));
        preset13.setOnClickListener(new DepositOptionClickListener(this, 13));
        preset0.setOnClickListener(new DepositOptionClickListener(this, 0));
        preset1.setOnClickListener(new DepositOptionClickListener(this, 1));
        preset2.setOnClickListener(new DepositOptionClickListener(this, 2));

        // Payment app views
        paytmLayout = findViewById(R.id.layoutOne);
        gpayLayout = findViewById(R.id.layoutTwo);
        phonepeLayout = findViewById(R.id.layoutThree);
        gpayRadio = findViewById(R.id.gpayRadio);
        phonepeRadio = findViewById(R.id.phonepeRadio);
        paytmRadio = findViewById(R.id.paytmRadio);
        // Checking the GPay radio and setting selectedGateway happen together, so the default app
        // is GPay in both the view and the field.
        gpayRadio.setChecked(true);
        selectedGateway = "gpay";

        // Payment option listeners
        gpayRadio.setOnClickListener(new DepositOptionClickListener(this, 3));
        phonepeRadio.setOnClickListener(new DepositOptionClickListener(this, 4));
        paytmRadio.setOnClickListener(new DepositOptionClickListener(this, 6));
        paytmLayout.setOnClickListener(new DepositOptionClickListener(this, 7));
        gpayLayout.setOnClickListener(new DepositOptionClickListener(this, 8));
        phonepeLayout.setOnClickListener(new DepositOptionClickListener(this, 9));

        SharedPreferences sharedPreferences = getSharedPreferences("matka", Context.MODE_PRIVATE);
        String depositMsg = sharedPreferences.getString("deposit_msg", "");

        // A missing or empty message hides the view. Any other value is rendered as HTML and made
        // visible.
        if (!depositMsg.equals("")) {
            // From API level N onward the HtmlText path is used; older devices fall back to
            // Html.fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                depositMsgText.setText(HtmlText.fromHtml(sharedPreferences.getString("deposit_msg", "")));
            } else {
                depositMsgText.setText(Html.fromHtml(sharedPreferences.getString("deposit_msg", "")));
            }

            depositMsgText.setVisibility(View.VISIBLE);
        } else {
            depositMsgText.setVisibility(View.GONE);
        }

        String languageToLoad = LanguageStore.getInstance(getApplicationContext()).getLanguage(); // your language
        LocaleUtils.setLanguage(getApplicationContext(), languageToLoad);
        Log.i("Loginlanguage", languageToLoad);

        TextView text = findViewById(R.id.walet);
        // The balance appears in two views: walet here and walletText at the end of onCreate. Both
        // come from the "wallet" key with default "0".
        text.setText(sharedPreferences.getString("wallet", "0"));

        getString(R.string.DepositMoney);

        findViewById(R.id.backbutton).setOnClickListener(new DepositClickListener(this, 1));
        amountField = findViewById(R.id.amount);
        findViewById(R.id.deposit).setOnClickListener(new DepositClickListener(this, 2));

        // Fetch payment gateway settings
        loader = new LoadingDialog(this);
        loader.show();

        // Generate random order ID
        orderId = generateRandomId();
        RequestQueue queue = RequestQueues.newQueue(getApplicationContext());
        // EmptyRequest takes 0 as its first argument and no activity. Its callbacks use code 2,
        // the status fetch uses code 1, and the deposit error path uses code 0.
        ApiRequest stringRequest = new EmptyRequest(
                0,
                paymentGatewayUrl,
                new DepositResponseListener(this, 2),
                new DepositErrorListener(this, 2)
        );
        stringRequest.retryPolicy = new RetryPolicy(0);
        queue.add(stringRequest);

        walletCard.setOnClickListener(new DepositClickListener(this, 3));
        bankCard.setOnClickListener(new DepositClickListener(this, 4));
        qrCard.setOnClickListener(new DepositClickListener(this, 5));

        // If nothing is saved, both min and max fall back to "10", the wallet to "0".
        minDepositText.setText("Min Deposit : " + sharedPreferences.getString("min_deposit", "10"));
        maxDepositText.setText("Max Deposit : " + sharedPreferences.getString("max_deposit", "10"));
        walletText.setText("₹ " + sharedPreferences.getString("wallet", "0"));
    }

    /**
     * Queries payment status with DepositRequest mode 1. Like the other calls, it shows a fresh
     * dialog stored in loader.
     */
    public final void fetchPaymentDetails() {
        loader = new LoadingDialog(this);
        loader.show();

        RequestQueue queue = RequestQueues.newQueue(getApplicationContext());
        ApiRequest stringRequest = new DepositRequest(
                this,
                paymentStatusUrl,
                new DepositResponseListener(this, 1),
                new DepositErrorListener(this, 1),
                1
        );
        stringRequest.retryPolicy = new RetryPolicy(0);
        queue.add(stringRequest);
    }

    /**
     * The third parameter, despite its name, selects the app. "paytm", "gpay" and "phonepe" choose
     * the preference keys upi, upi_3 and upi_2 and the app ids PAYTM, GOOGLE_PAY and PHONE_PE. The
     * second parameter becomes the payee name.
     */
    public final void startUpiPayment(String amount, String gpay, String transactionId) {
        Log.d("printa", amount);
        String vpa, id;

        // Switching on a null string throws NullPointerException before any case is checked.
        switch (transactionId) {
            case "paytm":
                // A missing key yields null, and that null is passed on as payeeVpa.
                vpa = getSharedPreferences("matka", Context.MODE_PRIVATE).getString("upi", null);
                getSharedPreferences("matka", Context.MODE_PRIVATE).getString("merchant", null);
                id = "PAYTM";
                break;
            case "gpay":
                vpa = getSharedPreferences("matka", Context.MODE_PRIVATE).getString("upi_3", null);
                getSharedPreferences("matka", Context.MODE_PRIVATE).getString("merchant_3", null);
                id = "GOOGLE_PAY";
                break;
            case "phonepe":
                vpa = getSharedPreferences("matka", Context.MODE_PRIVATE).getString("upi_2", null);
                getSharedPreferences("matka", Context.MODE_PRIVATE).getString("merchant_2", null);
                id = "PHONE_PE";
                break;
            // Any other value shows a toast but does not return. The method continues with an
            // empty VPA and the id "add fund", so the build below decides the outcome.
            default:
                vpa = "";
                id = "add fund";
                Toast.makeText(this, "We are unable to proceed your request, Please select any other gateway option if avaialble", Toast.LENGTH_SHORT).show();
        }

        String payeeName = gpay;
        String payeeVpa = vpa;
        // Both strings read the clock separately. At 1000 ms the ref is TID1000 and the
        // description is TID1000_1000, or TID1000_1001 if the clock ticked between the two reads.
        String transactionRefId = "TID" + System.currentTimeMillis();
        String description = transactionRefId + "_" + System.currentTimeMillis();

        Log.d("sxadsdas", String.valueOf(payeeVpa));
        Log.d("sxadsdas", payeeName);
        Log.d("sxadsdas", transactionRefId);
        Log.d("sxadsdas", description);
        Log.d("sxadsdas", "payeeMerchantCode");
        Log.d("sxadsdas", id);
        Log.d("sxadsdas", amount);

        PaymentBuilder easyUpiPayment = new PaymentBuilder(this);

        easyUpiPayment.payeeVpa = payeeVpa;
        easyUpiPayment.payeeName = payeeName;
        // The TID value goes to transactionId, and the longer description string goes to
        // transactionRefId.
        easyUpiPayment.transactionId = transactionRefId;
        easyUpiPayment.transactionRefId = description;
        // The merchant code is an empty string for every app.
        easyUpiPayment.payeeMerchantCode = "";
        easyUpiPayment.paymentApp = id;
        easyUpiPayment.amount = amount;
        try {
            UpiPayment paymentDetails = easyUpiPayment.build();
            // DepositHolder.activity is set to this activity before PaymentUiActivity starts.
            DepositHolder.activity = this;
            // The cast expects build() to return the activity given to the PaymentBuilder. Any
            // exception, whether from build or the cast, lands in the catch block and shows the
            // "No UPI app found.." toast.
            Activity context = (DepositMoney) paymentDetails.activity;
            Intent intent = new Intent(context, PaymentUiActivity.class);
            intent.putExtra("payment", paymentDetails.payment);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "No UPI app found..", Toast.LENGTH_SHORT).show();
        }
    }
}
