package listener;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.draredor.matka.Activity.Splash;
import com.draredor.matka.Activity.language.LanguageSelectionActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Both listeners of the launch screen's domains request. A success saves the settings the server
 * sends into the "matka" preferences, where the other screens read them; either way the splash
 * then moves on: to MainActivity when a session is stored, else to the language choice.
 */
public final class SplashListener implements Response.Listener<String>, Response.ErrorListener {

    public final Splash activity;

    public SplashListener(Splash activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        Splash activity = this.activity;
        Log.e("domains", response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            SharedPreferences.Editor editor = activity.sb.edit();
            editor.putString("whatsapp", jsonObject.getString("whatsapp"));
            editor.putString("telegram", jsonObject.getString("telegram"));
            editor.putString("links", jsonObject.getString("links"));
            editor.putString("click_title", jsonObject.getString("click_title"));
            editor.putString("min_deposit", jsonObject.getString("min_deposit"));
            editor.putString("max_deposit", jsonObject.getString("max_deposit"));
            editor.putString("deposit_msg", jsonObject.getString("deposit_msg"));
            editor.putString("withdrawOpenTime", jsonObject.getString("withdrawOpenTime"));
            editor.putString("withdrawCloseTime", jsonObject.getString("withdrawCloseTime"));
            editor.putString("upi", jsonObject.getString("upi"));
            editor.putString("merchant", jsonObject.getString("merchant"));
            editor.putString("upi_2", jsonObject.getString("upi_2"));
            editor.putString("merchant_2", jsonObject.getString("merchant_2"));
            editor.putString("upi_3", jsonObject.getString("upi_3"));
            editor.putString("merchant_3", jsonObject.getString("merchant_3"));
            editor.apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        moveOn();
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
        moveOn();
    }

    /** A stored session goes straight to the main screen; without one the user picks a language. */
    private void moveOn() {
        Splash activity = this.activity;
        if (activity.sb.getString("session", null) != null) {
            activity.openMainActivity();
        } else {
            activity.startActivity(new Intent(activity, LanguageSelectionActivity.class));
            activity.finish();
        }
    }
}
