/*
 * Builds the form parameters of a deposit request from the user's stored mobile, session and name
 * plus the amount on screen. The mode chosen at construction picks the set: mode 0 is a plain
 * request, and any other mode also carries the activity's order id and reference token.
 */
package app.listener;

import com.android.volley.Response;

import static android.content.Context.MODE_PRIVATE;

import android.util.Log;

import com.draredor.matka.Activity.DepositMoney;

import java.util.HashMap;
import java.util.Map;

public final class DepositRequest extends request.ApiRequest {

    public final int mode;

    public final DepositMoney activity;

    public DepositRequest(DepositMoney activity, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, int mode) {
        // Passes method 1, the value of Volley's Request.Method.POST.
        super(1, url, listener, errorListener);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Map getParams() {
        // Values are read when getParams runs, not at construction, so edits to the amount field
        // or to activity fields before sending change what is sent.
        switch (mode) {
            case 0 -> {
                Map<String, String> params = new HashMap<>();
                // A missing preference gives a null value, which HashMap accepts.
                params.put("mobile", activity.getSharedPreferences("matka", MODE_PRIVATE).getString("mobile", null));
                params.put("session", activity.getSharedPreferences("matka", MODE_PRIVATE).getString("session", null));
                params.put("amount", activity.amountField.getText().toString());
                // "number" repeats the stored mobile value.
                params.put("number", activity.getSharedPreferences("matka", MODE_PRIVATE).getString("mobile", null));
                params.put("name", activity.getSharedPreferences("matka", MODE_PRIVATE).getString("name", null));
                // Logs only the parameter names, not their values.
                Log.e("urlpagluparam", params.keySet().toString());
                return params;
            }
            default -> {
                Map<String, String> params = new HashMap<>();
                params.put("mobile", activity.getSharedPreferences("matka", MODE_PRIVATE).getString("mobile", null));
                // hash_key and hash come from activity.orderId and activity.referenceToken; these
                // must be set before the request is queued, or the map holds null for them.
                params.put("hash_key", activity.orderId);
                params.put("hash", activity.referenceToken);
                params.put("amount", activity.amountField.getText().toString());
                params.put("session", activity.getSharedPreferences("matka", MODE_PRIVATE).getString("session", null));
                return params;
            }
        }
    }
}
