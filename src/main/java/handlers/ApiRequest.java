package handlers;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Response;

import com.draredor.matka.Activity.ForgotPassword;

import java.util.HashMap;
import java.util.Map;

/** Form POST by mode: 0 (charts), 1 (jodi results) the signed-in user; 2 the forgot-password screen's mobile and password. */
public final class ApiRequest extends request.ApiRequest {

    public final int mode;
    public final Context activity;

    /**
     * Method 1 is POST in Volley's Request.Method numbering. The mode picks which parameters
     * getParams sends.
     */
    public ApiRequest(Context activity, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, int mode) {
        super(1, url, listener, errorListener);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Map getParams() {
        Map<String, String> params = new HashMap<>();
        // Mode 2 requires activity to be a ForgotPassword. Any other mode sends the stored mobile
        // and session, and a key missing from the store puts null into the map.
        if (mode == 2) {
            ForgotPassword activity = (ForgotPassword) this.activity;
            params.put("mobile", activity.emailField.getText().toString());
            params.put("password", activity.phoneField.getText().toString());
        } else {
            SharedPreferences prefs = activity.getSharedPreferences("matka", Context.MODE_PRIVATE);
            params.put("mobile", prefs.getString("mobile", null));
            params.put("session", prefs.getString("session", null));
        }
        return params;
    }
}
