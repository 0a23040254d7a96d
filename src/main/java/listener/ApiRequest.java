package listener;

import android.content.Context;

import com.android.volley.Response;

import com.draredor.matka.Activity.OTPVerification;
import com.draredor.matka.Activity.SignUp;

import java.util.HashMap;
import java.util.Map;

/**
 * Form POST whose parameters depend on its kind: 10 (main screen's markets) and 11 (notice) send
 * the signed-in user; 12 sends the OTP screen's mobile and generated OTP to be texted; 13 sends
 * them again to sign in; 14 registers the sign-up screen's name and mobile.
 */
public final class ApiRequest extends request.ApiRequest {

    public static final String SEND_OTP_URL = "https://api.service.example/adni/api/send_otp.php";

    public final int kind;
    public final Object activity;

    public ApiRequest(OTPVerification activity, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        this(activity, SEND_OTP_URL, listener, errorListener, 12);
    }

    public ApiRequest(Object activity, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, int kind) {
        super(1, url, listener, errorListener);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Map getParams() {
        Map<String, String> params = new HashMap<>();
        switch (kind) {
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
            default -> {
                Context activity = (Context) this.activity;
                params.put("mobile", activity.getSharedPreferences("matka", 0).getString("mobile", null));
                params.put("session", activity.getSharedPreferences("matka", 0).getString("session", null));
            }
        }
        return params;
    }
}
