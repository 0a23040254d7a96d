package listener;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Response;

import com.draredor.matka.Activity.OTPVerification;
import com.draredor.matka.Activity.SignUp;

import java.util.HashMap;
import java.util.Map;

/** Form POST by kind: 10, 11 the signed-in user; 12 (send) and 13 (sign in) the OTP screen's mobile and OTP; 14 sign-up's name and mobile. */
public final class ApiRequest extends request.ApiRequest {

    public final int kind;
    public final Object activity;

    public ApiRequest(OTPVerification activity, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // Shortcut for kind 12, the OTP send request.
        this(activity, "https://api.service.example/adni/api/send_otp.php", listener, errorListener, 12);
    }

    /**
     * Method 1 is Volley's POST. kind fixes the type activity must have: OTPVerification for 12
     * and 13, SignUp for 14, and any Context otherwise.
     */
    public ApiRequest(Object activity, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, int kind) {
        super(1, url, listener, errorListener);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Map getParams() {
        Map<String, String> params = new HashMap<>();
        switch (kind) {
            // Both kinds send the same mobile and generatedOtp, so only the URL tells a send from
            // a sign-in.
            case 12, 13 -> {
                OTPVerification activity = (OTPVerification) this.activity;
                params.put("mobile", activity.mobileNumber);
                params.put("otp", activity.generatedOtp);
            }
            case 14 -> {
                SignUp activity = (SignUp) this.activity;
                params.put("name", activity.nameField.getText().toString());
                params.put("mobile", activity.phoneField.getText().toString());
            }
            // Kinds 10 and 11, and any unlisted kind, send the stored mobile and session. A key
            // missing from the store puts null into the map.
            default -> {
                SharedPreferences prefs = ((Context) activity).getSharedPreferences("matka", Context.MODE_PRIVATE);
                params.put("mobile", prefs.getString("mobile", null));
                params.put("session", prefs.getString("session", null));
            }
        }
        return params;
    }
}
