package net;

import android.widget.Toast;

import com.android.volley.Response;
import com.draredor.matka.Activity.DepositMoney;

import org.json.JSONException;
import org.json.JSONObject;

/** Kind 13: answer of upi_payment.php; keeps the server's token and starts the UPI payment by the gateway. */
public final class RequestCallback implements Response.Listener<String> {

    public final DepositMoney activity;

    public final String gateway;

    /**
     * kind and flag are not kept; only the screen and the gateway are used.
     */
    public RequestCallback(DepositMoney activity, String gateway, int kind, boolean flag) {
        this.activity = activity;
        this.gateway = gateway;
    }

    @Override
    public final void onResponse(String response) {
        // The loader is hidden before parsing, so it goes away even when the answer is not valid
        // JSON.
        activity.loader.hideLoading();
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getString("status").equals("success")) {
                // The token is stored before startUpiPayment is called, so it is already set when
                // that call runs.
                activity.referenceToken = jsonObject.getString("hash");
                activity.startUpiPayment(jsonObject.getString("amount"), jsonObject.getString("name"), gateway);
            } else {
                // Any status but "success" shows the server's message. A missing key throws
                // JSONException, which is only printed.
                Toast.makeText(activity, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
