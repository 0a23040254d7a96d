package listener;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.draredor.matka.Activity.Splash;
import com.draredor.matka.Activity.language.LanguageSelectionActivity;

import org.json.JSONException;
import org.json.JSONObject;

/** Both listeners of the launch screen's domains request: saves the server's settings to "matka", then moves on. */
public final class SplashListener implements Response.Listener<String>, Response.ErrorListener {

    public final Splash activity;

    public SplashListener(Splash activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            SharedPreferences.Editor editor = activity.sb.edit();
            // getString throws at the first missing key, which skips apply, so a partial answer
            // saves nothing.
            for (String key : new String[]{"whatsapp", "telegram", "links", "click_title", "min_deposit", "max_deposit", "deposit_msg",
                    "withdrawOpenTime", "withdrawCloseTime", "upi", "merchant", "upi_2", "merchant_2", "upi_3", "merchant_3"}) {
                editor.putString(key, jsonObject.getString(key));
            }
            editor.apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // moveOn runs even when parsing failed, so a bad answer still leaves the splash screen.
        moveOn();
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
        // On a network failure, settings saved on an earlier launch stay as they were.
        moveOn();
    }

    private void moveOn() {
        // A stored session goes straight to the main screen. Without one, language selection opens
        // and the splash finishes.
        if (activity.sb.getString("session", null) != null) {
            activity.openMainActivity();
        } else {
            activity.startActivity(new Intent(activity, LanguageSelectionActivity.class));
            activity.finish();
        }
    }
}
