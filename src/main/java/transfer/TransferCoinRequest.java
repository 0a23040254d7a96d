package transfer;

import static android.content.Context.MODE_PRIVATE;

import com.android.volley.Response;
import com.draredor.matka.Activity.TransferCoin;

import java.util.HashMap;
import java.util.Map;

/** POST transferring the typed amount to the user with the typed number, with the typed remark. */
public final class TransferCoinRequest extends request.ApiRequest {

    public final TransferCoin activity;

    public TransferCoinRequest(TransferCoin activity, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // Method 1 is POST in Volley's Request.Method.
        super(1, "https://service.example/adni/api/transfer_coin.php", listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map getParams() {
        Map<String, String> params = new HashMap<>();
        // mobile and session come from the "matka" preferences that sign-in saves; if either is
        // absent, null goes into the form.
        params.put("mobile", activity.getSharedPreferences("matka", MODE_PRIVATE).getString("mobile", null));
        params.put("session", activity.getSharedPreferences("matka", MODE_PRIVATE).getString("session", null));
        // The fields are read when Volley builds the body, not when the request is made.
        params.put("number", activity.numberInput.getText().toString());
        params.put("amount", activity.amountInput.getText().toString());
        params.put("remark", activity.remarkInput.getText().toString());
        return params;
    }
}
