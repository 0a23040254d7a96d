package listener;

import com.android.volley.Response;
import com.draredor.matka.Activity.WithdrawDetails;

import java.util.HashMap;
import java.util.Map;

/** Bank details screen POSTs: mode 0 asks for the saved details, 1 saves the typed name, code and number. */
public final class WithdrawDetailsRequest extends request.ApiRequest {

    public final WithdrawDetails activity;

    public final int mode;

    public WithdrawDetailsRequest(WithdrawDetails activity, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // This form uses mode 0, which asks for the saved details.
        this(activity, listener, errorListener, 0);
    }

    public WithdrawDetailsRequest(WithdrawDetails activity, Response.Listener<String> listener, Response.ErrorListener errorListener, int mode) {
        // Any mode other than 0 goes to the update endpoint, but getParams adds the fields only
        // for exactly 1.
        super(1, "https://service.example/adni/api/" + (mode == 0 ? "get_payee_details.php" : "update_payee_details.php"), listener, errorListener);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final Map getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", activity.preferences.getString("mobile", null));
        params.put("session", activity.preferences.getString("session", null));
        // method is always "bank", whatever the mode.
        params.put("method", "bank");
        if (mode == 1) {
            // Volley builds the params when the body is made, so the text in the inputs at that
            // moment is what is sent.
            params.put("name", activity.nameInput.getText().toString());
            params.put("code", activity.codeInput.getText().toString());
            params.put("number", activity.numberInput.getText().toString());
        }
        return params;
    }
}
