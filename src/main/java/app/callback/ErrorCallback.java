package app.callback;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.draredor.matka.Activity.BetActivity;
import com.draredor.matka.Activity.FullSangam;
import com.draredor.matka.Activity.PlayHistory;

import dialog.LoadingDialog;

/** Failed requests of the bet screens: 0 BetActivity, 1 PlayHistory, 4 a sangam. */
public final class ErrorCallback implements Response.ErrorListener {

    public final int kind;
    public final Object target;

    public ErrorCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Any kind other than 0 or 1 is read as FullSangam, so target must be one or the cast
        // throws.
        LoadingDialog loadingDialog = switch (kind) {
            case 0 -> ((BetActivity) target).loadingDialog;
            case 1 -> ((PlayHistory) target).loadingDialog;
            default -> ((FullSangam) target).loadingDialog;
        };
        loadingDialog.hideLoading();
        // target must also be a Context; every failure gets the same toast, whatever its cause.
        Toast.makeText((Context) target, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
