package callback;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.draredor.matka.Activity.WithdrawDetails;

/** Request failures by kind; 22: the bank details screen hides its loader and shows the connection toast. */
public final class FailureCallback implements Response.ErrorListener {

    public final int kind;

    public final Object target;

    public FailureCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        // kind is not checked, so target must be a WithdrawDetails for any kind.
        WithdrawDetails activity = (WithdrawDetails) target;
        activity.progressDialog.hideLoading();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
