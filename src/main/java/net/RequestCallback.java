package net;

import android.widget.Toast;

import com.android.volley.Response;
import com.draredor.matka.Activity.DepositMoney;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer to a gateway payment request (upi_payment.php). Kind 13: keeps the server's reference
 * token for the status check and starts the UPI payment with the server's amount and payee name
 * through the gateway that was asked for.
 */
public final class RequestCallback implements Response.Listener<String> {

    public final DepositMoney activity;

    /** The gateway name ("paytm", "gpay" or "phonepe"). */
    public final String gateway;

    public final int kind;

    /** Passed by the deposit screen; kind 13 does not read it. */
    public final boolean flag;

    public RequestCallback(DepositMoney activity, String gateway, int kind, boolean flag) {
        this.activity = activity;
        this.gateway = gateway;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final void onResponse(String response) {
        DepositMoney activity = this.activity;
        switch (kind) {
            case 13 -> {
                activity.loader.hideLoading();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("status").equals("success")) {
                        activity.referenceToken = jsonObject.getString("hash");
                        activity.startUpiPayment(jsonObject.getString("amount"), jsonObject.getString("name"), gateway);
                    } else {
                        Toast.makeText(activity, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
