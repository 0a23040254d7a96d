package app.listener;

import android.app.AlertDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.draredor.matka.Activity.CopyBet;

import org.json.JSONException;
import org.json.JSONObject;

/** CopyBet's answer: saves the new "wallet" and shows the message; OK closes CopyBet. */
public final class ActivityCallback implements Response.Listener<String>, Response.ErrorListener {

    public final CopyBet activity;

    public ActivityCallback(CopyBet activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        // Hidden before parsing, so a bad answer still leaves the screen usable.
        activity.loadingDialog.hideLoading();
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getString("status").equals("success")) {
                // The wallet is saved only on success; the message dialog shows in both cases.
                activity.prefs.edit().putString("wallet", jsonObject.getString("wallet")).apply();
            }
            // Not cancelable, so only OK (DialogClickListener 4) closes it.
            new AlertDialog.Builder(activity)
                    .setMessage(jsonObject.getString("message"))
                    .setCancelable(false)
                    .setPositiveButton("OK", new DialogClickListener(4, this))
                    .create().show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Every network failure gets the same toast, whatever its cause.
        activity.loadingDialog.hideLoading();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
