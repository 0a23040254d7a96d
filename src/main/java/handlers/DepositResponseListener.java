package handlers;

import static android.content.Context.MODE_PRIVATE;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.draredor.matka.Activity.DepositMoney;

import org.json.JSONException;
import org.json.JSONObject;

import app.listener.DialogClickListener;

/**
 * Answers of the deposit screen's requests, by kind: 0 the failure of the QR deposit order, 1 the
 * payment status (saves the new wallet and shows the server's message), 2 the gateway settings
 * (stored in "matka" and shown), 3 the QR deposit order. The one class serves the callers in
 * handlers and in app.listener.
 */
public final class DepositResponseListener implements Response.Listener<String>, Response.ErrorListener {

    public final int kind;

    public final DepositMoney activity;

    public DepositResponseListener(DepositMoney activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        DepositMoney activity = this.activity;
        activity.loader.hideLoading();
        try {
            JSONObject jsonObject = new JSONObject(response);
            SharedPreferences preferences = activity.getSharedPreferences("matka", MODE_PRIVATE);
            switch (kind) {
                case 1 -> {
                    if (jsonObject.getString("status").equals("success")) {
                        preferences.edit().putString("wallet", jsonObject.getString("wallet")).apply();
                        // The button (DialogClickListener 0) goes back to MainActivity.
                        new AlertDialog.Builder(activity)
                                .setMessage(jsonObject.getString("message"))
                                .setCancelable(false)
                                .setPositiveButton("OK", new DialogClickListener(0, this))
                                .show();
                    } else {
                        Toast.makeText(activity, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                }
                case 2 -> {
                    // The payee VPA and name of each gateway: "upi" paytm, "upi_2" phonepe,
                    // "upi_3" gpay, as startUpiPayment reads them.
                    SharedPreferences.Editor editor = preferences.edit();
                    for (String key : new String[]{"upi", "merchant", "upi_2", "merchant_2", "upi_3", "merchant_3", "min_deposit", "max_deposit"}) {
                        editor.putString(key, jsonObject.getString(key));
                    }
                    editor.apply();
                    activity.minDepositText.setText("Min Deposit : " + jsonObject.getString("min_deposit"));
                    activity.maxDepositText.setText("Max Deposit : " + jsonObject.getString("max_deposit"));
                    // A gateway without a VPA is not offered.
                    int paytm = jsonObject.getString("upi").isEmpty() ? View.GONE : View.VISIBLE;
                    int phonepe = jsonObject.getString("upi_2").isEmpty() ? View.GONE : View.VISIBLE;
                    int gpay = jsonObject.getString("upi_3").isEmpty() ? View.GONE : View.VISIBLE;
                    activity.walletCard.setVisibility(paytm);
                    activity.paytmLayout.setVisibility(paytm);
                    activity.qrCard.setVisibility(phonepe);
                    activity.phonepeLayout.setVisibility(phonepe);
                    activity.bankCard.setVisibility(gpay);
                    activity.gpayLayout.setVisibility(gpay);
                }
                default -> Toast.makeText(activity, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        activity.loader.hideLoading();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
