package response;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;

import com.draredor.matka.Activity.MainActivity;
import com.draredor.matka.Activity.Notice;
import com.draredor.matka.Activity.OTPVerification;
import com.draredor.matka.Activity.SignUp;

import dialog.LoadingDialog;

import markup.HtmlText;

import org.json.JSONException;
import org.json.JSONObject;

/** Success answers by kind: 9 notice text, 10 OTP sent, 11 signed in (saves the user, opens MainActivity), 12 registered (opens OTP). */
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
        // Kinds 10 and 11 both come from the OTP screen. Any kind other than 9, 10 or 11 is taken
        // as sign-up.
        LoadingDialog loader = switch (kind) {
            case 9 -> ((Notice) target).loader;
            case 10, 11 -> ((OTPVerification) target).loader;
            default -> ((SignUp) target).loader;
        };
        // The loader is hidden before parsing, so a malformed answer still removes it.
        loader.hideLoading();
        try {
            JSONObject jsonObject = new JSONObject(response);
            switch (kind) {
                // The notice is HTML and is shown as styled text.
                case 9 -> ((Notice) target).messageText.setText(HtmlText.fromHtml(jsonObject.getString("notice")));
                case 10 -> Toast.makeText((OTPVerification) target, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                case 11 -> {
                    OTPVerification activity = (OTPVerification) target;
                    if (jsonObject.getString("status").equals("success")) {
                        SharedPreferences.Editor editor = activity.getSharedPreferences("matka", Context.MODE_PRIVATE).edit();
                        // All six keys must be in the answer. A missing one throws JSONException
                        // before apply, so nothing is saved and the screen stays open.
                        for (String key : new String[]{"mobile", "session", "name", "username", "wallet", "code"}) {
                            editor.putString(key, jsonObject.getString(key));
                        }
                        editor.apply();
                        // NEW_TASK with CLEAR_TASK removes the sign-in screens from the back
                        // stack, so Back does not return to them.
                        activity.startActivity(new Intent(activity, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();
                    } else {
                        Toast.makeText(activity, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                }
                default -> {
                    SignUp activity = (SignUp) target;
                    if (jsonObject.getString("status").equals("success")) {
                        // The number typed at sign-up goes to the OTP screen as its "mobile"
                        // extra.
                        activity.startActivity(new Intent(activity, OTPVerification.class).putExtra("mobile", activity.phoneField.getText().toString()));
                        activity.finish();
                    } else {
                        Toast.makeText(activity, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
