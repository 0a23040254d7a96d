package handlers;

import static android.content.Context.MODE_PRIVATE;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.draredor.matka.Activity.DepositMoney;

import org.json.JSONException;
import org.json.JSONObject;

import app.listener.DialogClickListener;

/**
 * Deposit screen answers by kind: 1 payment status (saves the wallet, dialog), 2 gateway settings,
 * others (0, 3) the QR deposit order's message.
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
        // Hidden before parsing, so the spinner closes even when the JSON is malformed.
        activity.loader.hideLoading();
        try {
            JSONObject jsonObject = new JSONObject(response);
            SharedPreferences preferences = activity.getSharedPreferences("matka", MODE_PRIVATE);
            // A kind 1 answer whose status is not "success" falls through to the last branch,
            // which only toasts its message.
            if (kind == 1 && jsonObject.getString("status").equals("success")) {
                preferences.edit().putString("wallet", jsonObject.getString("wallet")).apply();
                new AlertDialog.Builder(activity).setMessage(jsonObject.getString("message")).setCancelable(false)
                        .setPositiveButton("OK", new DialogClickListener(0, this)).show();
            } else if (kind == 2) {
                SharedPreferences.Editor editor = preferences.edit();
                // Every listed key must be present. getString throws on a missing key before apply
                // runs, so none of the settings are saved and the min/max labels keep their old
                // text.
                for (String key : new String[]{"upi", "merchant", "upi_2", "merchant_2", "upi_3", "merchant_3", "min_deposit", "max_deposit"}) {
                    editor.putString(key, jsonObject.getString(key));
                }
                editor.apply();
                activity.minDepositText.setText("Min Deposit : " + jsonObject.getString("min_deposit"));
                activity.maxDepositText.setText("Max Deposit : " + jsonObject.getString("max_deposit"));
            } else {
                Toast.makeText(activity, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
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
