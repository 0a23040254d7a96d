/*
 * Volley error listener for the AdminMessage screen. On any error it prints the stack trace, hides
 * the screen's loading dialog and shows a connectivity toast. Both branches do the same, so the
 * mode value does not change the outcome.
 */
package app.ui;

import android.widget.Toast;

import com.draredor.matka.Adapter.AdminMessage;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class AdminMessageErrorListener implements Response.ErrorListener {

    public final int mode;
    public final AdminMessage activity;

    public AdminMessageErrorListener(AdminMessage activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        switch (mode) {
            case 0:
                error.printStackTrace();
                // activity.progressDialog is dereferenced directly, so it must be set before an
                // error can arrive.
                activity.progressDialog.hideLoading();
                Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
                return;
            default:
                error.printStackTrace();
                activity.progressDialog.hideLoading();
                Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
