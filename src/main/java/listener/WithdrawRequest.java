package listener;

import static android.content.Context.MODE_PRIVATE;

import com.android.volley.Response;
import com.draredor.matka.Activity.Withdraw;
import com.draredor.matka.R;

import java.util.HashMap;
import java.util.Map;

/** Withdraw screen POSTs: mode 0 the history and balance, 1 a withdraw of the typed amount by the chosen method. */
public final class WithdrawRequest extends request.ApiRequest {

    public final Withdraw withdraw;

    public final int mode;

    public WithdrawRequest(Withdraw withdraw, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        this(withdraw, listener, errorListener, 0);
    }

    public WithdrawRequest(Withdraw withdraw, Response.Listener<String> listener, Response.ErrorListener errorListener, int mode) {
        // Mode 0 builds its URL from a string resource. Any other mode posts to withdraw.url, read
        // once here.
        super(1, mode == 0 ? "https://service.example/adni/api/" + withdraw.getString(R.string.withdrawHistory) : withdraw.url, listener, errorListener);
        this.withdraw = withdraw;
        this.mode = mode;
    }

    @Override
    public final Map getParams() {
        Map<String, String> params = new HashMap<>();
        // Both values come from "matka" when Volley builds the params. Missing ones are sent as
        // null.
        params.put("mobile", withdraw.getSharedPreferences("matka", MODE_PRIVATE).getString("mobile", null));
        params.put("session", withdraw.getSharedPreferences("matka", MODE_PRIVATE).getString("session", null));
        if (mode == 1) {
            params.put("amount", withdraw.amountInput.getText().toString());
            // The selected item's text is sent as the method. The action listener has already
            // refused position 0.
            params.put("method", withdraw.methodSpinner.getSelectedItem().toString());
        }
        return params;
    }
}
