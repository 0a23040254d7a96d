package resetcallbacks;

import android.widget.Toast;

import com.android.volley.Response;

import com.draredor.matka.Activity.ForgotPassword;

import org.json.JSONException;
import org.json.JSONObject;

/** Answer to the forgot-password request (kind 6): hides the loader, shows the server's message. */
public final class ResetResponseListener implements Response.Listener<String> {

    public final int kind;
    public final ForgotPassword activity;

    public ResetResponseListener(int kind, ForgotPassword activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        // The loader is hidden before parsing, so a malformed answer still removes it.
        activity.loader.hideLoading();
        try {
            // Only the message is shown, whatever the status. Without "message", the JSONException
            // is only printed.
            Toast.makeText(activity, new JSONObject(response).getString("message"), Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
