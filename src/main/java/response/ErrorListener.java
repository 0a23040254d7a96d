package response;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.draredor.matka.Activity.Notice;
import com.draredor.matka.Activity.OTPVerification;
import com.draredor.matka.Activity.SignUp;

/**
 * Failed requests by kind: 11 the notice, 12 the OTP screen (sending and signing in), 13 the
 * sign-up screen. Each hides that screen's loader and asks the user to check the connection.
 */
public final class ErrorListener implements Response.ErrorListener {

    public final int kind;
    public final Object target;

    public ErrorListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        switch (kind) {
            case 11 -> {
                Notice activity = (Notice) target;
                activity.loader.hideLoading();
                Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
            }
            case 12 -> {
                OTPVerification activity = (OTPVerification) target;
                activity.loader.hideLoading();
                Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
            }
            default -> {
                SignUp activity = (SignUp) target;
                activity.loader.hideLoading();
                Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
