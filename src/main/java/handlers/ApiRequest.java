package handlers;

import android.content.Context;

import com.android.volley.Response;

import com.draredor.matka.Activity.ForgotPassword;

import java.util.HashMap;
import java.util.Map;

/**
 * Form POST whose parameters depend on its mode: 0 (chart list) and 1 (jodi results) send the
 * signed-in user; 2 sends the forgot-password screen's mobile number and password.
 */
public final class ApiRequest extends request.ApiRequest {

    public final int mode;
    public final Context activity;

    public ApiRequest(Context activity, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, int mode) {
        super(1, url, listener, errorListener);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Map getParams() {
        Map<String, String> params = new HashMap<>();
        switch (mode) {
            case 2 -> {
                ForgotPassword activity = (ForgotPassword) this.activity;
                params.put("mobile", activity.emailField.getText().toString());
                params.put("password", activity.phoneField.getText().toString());
            }
            default -> {
                params.put("mobile", activity.getSharedPreferences("matka", 0).getString("mobile", null));
                params.put("session", activity.getSharedPreferences("matka", 0).getString("session", null));
            }
        }
        return params;
    }
}
