package response;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;

import com.draredor.matka.Activity.MainActivity;
import com.draredor.matka.Activity.Notice;
import com.draredor.matka.Activity.OTPVerification;
import com.draredor.matka.Activity.SignUp;

import markup.HtmlText;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Success answers by kind: 9 shows the notice's "notice" text, 10 reports the OTP being sent, 11
 * saves the signed-in user's fields to the "matka" preferences and opens MainActivity, 12 moves
 * a registered number on to OTP verification. Each hides its screen's loader first.
 */
public final class SuccessListener implements Response.Listener<String> {

    public final int kind;
    public final Object target;

    public SuccessListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResponse(String response) {
        Log.e("response", response);
        switch (kind) {
            case 9 -> {
                Notice activity = (Notice) target;
                activity.loader.hideLoading();
                try {
                    activity.messageText.setText(HtmlText.fromHtml(new JSONObject(response).getString("notice")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            case 10 -> {
                OTPVerification activity = (OTPVerification) target;
                activity.loader.hideLoading();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Toast.makeText(activity, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            case 11 -> {
                OTPVerification activity = (OTPVerification) target;
                activity.loader.hideLoading();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("status").equals("success")) {
                        SharedPreferences.Editor editor = activity.getSharedPreferences("matka", 0).edit();
                        editor.putString("mobile", jsonObject.getString("mobile"));
                        editor.putString("session", jsonObject.getString("session"));
                        editor.putString("name", jsonObject.getString("name"));
                        editor.putString("username", jsonObject.getString("username"));
                        editor.putString("wallet", jsonObject.getString("wallet"));
                        editor.putString("code", jsonObject.getString("code"));
                        editor.apply();
                        activity.startActivity(new Intent(activity, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();
                    } else {
                        Toast.makeText(activity, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            default -> {
                SignUp activity = (SignUp) target;
                activity.loader.hideLoading();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("status").equals("success")) {
                        activity.startActivity(new Intent(activity, OTPVerification.class).putExtra("mobile", activity.phoneField.getText().toString()));
                        activity.finish();
                    } else {
                        Toast.makeText(activity, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
