package app.callback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.android.volley.Response;

import com.draredor.matka.Activity.BetActivity;
import com.draredor.matka.Activity.FullSangam;
import com.draredor.matka.Activity.PlayHistory;
import com.draredor.matka.Activity.ThankYou;
import com.draredor.matka.R;

import dialog.LoadingDialog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Answers of the bet screens: 0 BetActivity's bets placed, 1 PlayHistory's list, 7 a sangam placed. */
public final class ResponseCallback implements Response.Listener<String> {

    public final int kind;
    public final Object target;

    public ResponseCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResponse(String response) {
        try {
            switch (kind) {
                // Kind 0 needs target to be a BetActivity, which carries its own loadingDialog.
                case 0 -> placed((BetActivity) target, ((BetActivity) target).loadingDialog, response);
                case 1 -> {
                    PlayHistory activity = (PlayHistory) target;
                    // The loader hides before parsing, so a malformed answer does not leave it
                    // spinning.
                    activity.loadingDialog.hideLoading();
                    JSONArray data = new JSONObject(response).getJSONArray("data");
                    ArrayList<String> rows = new ArrayList<>();
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject d = data.getJSONObject(i);
                        // Each entry is three lines, e.g. market M, game G, number 12, amount 50
                        // and session Open give "M, G", then "12-50 : Open", then the date.
                        rows.add(d.getString("market") + ", " + d.getString("game") + "\n" + d.getString("number") + "-" + d.getString("amount") + " : " + d.getString("session") + "\n" + d.getString("date"));
                    }
                    activity.listView.setAdapter(new ArrayAdapter<>(activity, R.layout.spinner_item, rows));
                }
                // Every kind but 0 and 1 lands here, so target must be a FullSangam.
                default -> placed((FullSangam) target, ((FullSangam) target).loadingDialog, response);
            }
        } catch (JSONException e) {
            // A malformed answer is only logged; the user sees no message.
            e.printStackTrace();
        }
    }

    /** A placed bet saves the new "wallet" and opens ThankYou; a refusal shows the message. */
    private static void placed(Activity activity, LoadingDialog loadingDialog, String response) throws JSONException {
        loadingDialog.hideLoading();
        JSONObject jsonObject = new JSONObject(response);
        // status must equal "success" exactly; any other value, even another letter case, shows
        // the server's message.
        if (jsonObject.getString("status").equals("success")) {
            // The wallet is saved before ThankYou opens, and finish() takes the bet screen off the
            // stack so Back cannot return to it.
            activity.getSharedPreferences("matka", Context.MODE_PRIVATE).edit().putString("wallet", jsonObject.getString("wallet")).apply();
            activity.startActivity(new Intent(activity, ThankYou.class));
            activity.finish();
        } else {
            Toast.makeText(activity, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
        }
    }
}
