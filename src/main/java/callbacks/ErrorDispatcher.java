package callbacks;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.draredor.matka.Activity.TransferCoin;

/** Request failures by kind; 18: the transfer screen hides its loader and shows the connection toast. */
public final class ErrorDispatcher implements Response.ErrorListener {

    public final int kind;

    public final Object target;

    public ErrorDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        // kind is not checked, so target must be a TransferCoin for any kind.
        TransferCoin activity = (TransferCoin) target;
        activity.progressDialog.hideLoading();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
