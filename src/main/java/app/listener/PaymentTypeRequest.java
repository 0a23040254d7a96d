/*
 * Posts a payment request that carries the stored mobile and session, the entered amount, the
 * activity's order id and the payment type given at construction.
 */
package app.listener;

import com.android.volley.Response;

import static android.content.Context.MODE_PRIVATE;

import android.util.Log;

import com.draredor.matka.Activity.DepositMoney;

import java.util.HashMap;
import java.util.Map;

public final class PaymentTypeRequest extends request.ApiRequest {

    public final DepositMoney activity;

    public final String type;

    public PaymentTypeRequest(DepositMoney activity, String url, Response.Listener<String> listener, DepositErrorListener errorListener, String type) {
        // Method 1 is Volley's POST constant; errors go to the DepositErrorListener passed in.
        super(1, url, listener, errorListener);
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final Map getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", activity.getSharedPreferences("matka", MODE_PRIVATE).getString("mobile", null));
        params.put("session", activity.getSharedPreferences("matka", MODE_PRIVATE).getString("session", null));
        params.put("amount", activity.amountField.getText().toString());
        // orderId is read when the parameters are built, so it must be generated first, as
        // DepositClickListener step 1 does; otherwise hash_key is null.
        params.put("hash_key", activity.orderId);
        params.put("type", type);
        // Logs the parameter names only.
        Log.e("api3param", params.keySet().toString());
        return params;
    }
}
