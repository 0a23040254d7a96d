package listener;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.draredor.matka.Activity.Withdraw;

/** Failure of a withdraw screen request (kind 0 history, 1 withdraw): hides the loader, connection toast. */
public final class WithdrawErrorListener implements Response.ErrorListener {

    public final Withdraw withdraw;

    public final int kind;

    public WithdrawErrorListener(Withdraw withdraw, int kind) {
        this.withdraw = withdraw;
        // kind is stored, but history and withdraw failures are handled the same way.
        this.kind = kind;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        // progressDialog must be set before the request is queued, or this throws.
        withdraw.progressDialog.hideLoading();
        Toast.makeText(withdraw, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
