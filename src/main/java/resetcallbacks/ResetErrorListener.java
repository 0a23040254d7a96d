package resetcallbacks;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.draredor.matka.Activity.ForgotPassword;

/** Failure of the forgot-password request (kind 3): hides the loader, asks to check the connection. */
public final class ResetErrorListener implements Response.ErrorListener {

    public final int kind;
    public final ForgotPassword activity;

    /**
     * kind is kept but never read.
     */
    public ResetErrorListener(int kind, ForgotPassword activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        // The loader is hidden for every error, so the screen is not left blocked; the error
        // itself is only printed.
        activity.loader.hideLoading();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
