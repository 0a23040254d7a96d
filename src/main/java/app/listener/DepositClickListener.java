/*
 * Handles taps on the deposit screen, and the action code fixed at construction picks the
 * behaviour. Codes 0, 3, 4 and any other value first check the entered amount against a minimum
 * deposit read from the app's private preferences. Code 0 then either posts a deposit request
 * itself, when the activity is on step 1, or hands off to the activity's selected gateway. Codes
 * 3, 4 and any other value hand off with a fixed gateway name. Code 1 closes the screen and code 2
 * opens a saved link in a viewer.
 */
package app.listener;

import static android.content.Context.MODE_PRIVATE;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.draredor.matka.Activity.DepositMoney;

import dialog.LoadingDialog;

import handlers.DepositResponseListener;

public final class DepositClickListener implements View.OnClickListener {

    /**
     * Action code that selects the branch in onClick; 0 to 4 have their own branches and any other
     * value falls into the last gateway branch.
     */
    public final int action;

    public final DepositMoney activity;

    public DepositClickListener(DepositMoney activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0 -> {
                // Rejects an empty field or the literal "0"; text such as "00" passes this check
                // and is caught by the minimum comparison below instead.
                if (activity.amountField.getText().toString().isEmpty() || activity.amountField.getText().toString().equals("0")) {
                    activity.amountField.setError("Enter points");
                } else if (Integer.parseInt(activity.amountField.getText().toString()) < Integer.parseInt(activity.getSharedPreferences("matka", MODE_PRIVATE).getString("min_deposit", "10"))) {
                    // The minimum comes from the "min_deposit" preference and defaults to "10";
                    // with nothing stored, an entry of 5 gives 5 < 10 and this error reads "Enter
                    // points above 10".
                    activity.amountField.setError("Enter points above " + activity.getSharedPreferences("matka", MODE_PRIVATE).getString("min_deposit", "10"));
                } else if (activity.currentStep == 1) {
                    // Step 1 sends the deposit request itself; other steps go through the selected gateway
                    activity.loader = new LoadingDialog(activity);
                    activity.loader.showLoading();
                    // A fresh order id is stored on the activity before the request is queued,
                    // because later requests such as PaymentTypeRequest read activity.orderId when
                    // they build their parameters.
                    activity.orderId = DepositMoney.generateRandomId();
                    com.android.volley.RequestQueue requestQueue = net.RequestQueues.newQueue(activity.getApplicationContext());
                    // Posts in mode 0 (mobile, session, amount, name) to the activity's
                    // depositQrUrl; success goes to DepositResponseListener action 3 and errors go
                    // to DepositResponseListener action 0.
                    DepositRequest request = new DepositRequest(activity, activity.depositQrUrl,
                            new DepositResponseListener(activity, 3),
                            new DepositResponseListener(activity, 0), 0);
                    // The retry policy, built from retry.RetryPolicy with 0, is assigned before
                    // the request is queued so it applies to this send.
                    request.retryPolicy = new retry.RetryPolicy(0);
                    requestQueue.add(request);
                } else {
                    // On any step other than 1, the gateway chosen on the activity is passed
                    // through unchanged.
                    DepositMoney.sendDepositRequest(activity, activity.selectedGateway);
                }
            }
            case 1 -> this.activity.finish();
            case 2 -> {
                // Opens whatever link LinkUtils.getSavedLink returns, in any app that handles
                // ACTION_VIEW for that Uri.
                Uri uri = Uri.parse(com.bumptech.glide.LinkUtils.getSavedLink(activity.getApplicationContext()));
                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
            case 3 -> {
                if (activity.amountField.getText().toString().isEmpty() || activity.amountField.getText().toString().equals("0")) {
                    activity.amountField.setError("Enter points");
                } else if (Integer.parseInt(activity.amountField.getText().toString()) < Integer.parseInt(activity.getSharedPreferences("matka", MODE_PRIVATE).getString("min_deposit", "10"))) {
                    activity.amountField.setError("Enter points above " + activity.getSharedPreferences("matka", MODE_PRIVATE).getString("min_deposit", "10"));
                } else {
                    // Same amount checks as action 0, but the gateway name is fixed here instead
                    // of read from the activity.
                    DepositMoney.sendDepositRequest(activity, "paytm");
                }
            }
            case 4 -> {
                if (activity.amountField.getText().toString().isEmpty() || activity.amountField.getText().toString().equals("0")) {
                    activity.amountField.setError("Enter points");
                } else if (Integer.parseInt(activity.amountField.getText().toString()) < Integer.parseInt(activity.getSharedPreferences("matka", MODE_PRIVATE).getString("min_deposit", "10"))) {
                    activity.amountField.setError("Enter points above " + activity.getSharedPreferences("matka", MODE_PRIVATE).getString("min_deposit", "10"));
                } else {
                    DepositMoney.sendDepositRequest(activity, "gpay");
                }
            }
            default -> {
                if (activity.amountField.getText().toString().isEmpty() || activity.amountField.getText().toString().equals("0")) {
                    activity.amountField.setError("Enter points");
                } else if (Integer.parseInt(activity.amountField.getText().toString()) < Integer.parseInt(activity.getSharedPreferences("matka", MODE_PRIVATE).getString("min_deposit", "10"))) {
                    activity.amountField.setError("Enter points above " + activity.getSharedPreferences("matka", MODE_PRIVATE).getString("min_deposit", "10"));
                } else {
                    DepositMoney.sendDepositRequest(activity, "phonepe");
                }
            }
        }
    }
}
