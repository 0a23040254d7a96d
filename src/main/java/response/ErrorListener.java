package response;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.draredor.matka.Activity.Notice;
import com.draredor.matka.Activity.OTPVerification;
import com.draredor.matka.Activity.SignUp;

import dialog.LoadingDialog;

/** Failed requests by kind (11 notice, 12 OTP screen, 13 sign-up): hides that screen's loader, asks to check the connection. */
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
        // Any kind but 11 or 12 is taken as sign-up, so a mismatched target fails with
        // ClassCastException.
        LoadingDialog loader = switch (kind) {
            case 11 -> ((Notice) target).loader;
            case 12 -> ((OTPVerification) target).loader;
            default -> ((SignUp) target).loader;
        };
        loader.hideLoading();
        // target must be the screen itself, because it is used as the Toast's context.
        Toast.makeText((Context) target, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
