package errors;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.draredor.matka.Activity.TransactionHistory;

/** Request failures by kind; 18: the transaction history screen hides its loader and shows the connection toast. */
public final class ErrorCallback implements Response.ErrorListener {

    public final int kind;

    public final Object target;

    public ErrorCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Casts target to TransactionHistory whatever kind holds, so any other target throws
     * ClassCastException. The loader is hidden before the toast appears.
     */
    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        TransactionHistory activity = (TransactionHistory) target;
        activity.progressDialog.hideLoading();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
