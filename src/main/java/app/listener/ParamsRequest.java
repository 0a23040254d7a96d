package app.listener;

import android.text.TextUtils;

import com.android.volley.Response;

import com.draredor.matka.Activity.BetActivity;
import com.draredor.matka.Activity.CopyBet;
import com.draredor.matka.Activity.FullSangam;
import com.draredor.matka.Activity.PlayHistory;

import java.util.HashMap;
import java.util.Map;

/**
 * Form-encoded POST of the bet screens, each signed with the stored mobile and session. Mode 0:
 * BetActivity's bets; 1: PlayHistory's history type; 2: CopyBet's market; 3: a sangam bet from
 * FullSangam (or HalfSangam). The target must match the mode, or getParams throws
 * ClassCastException.
 */
public final class ParamsRequest extends request.ApiRequest {

    public final Object target;
    public final int mode;

    public ParamsRequest(Object target, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, int mode) {
        super(1, url, listener, errorListener);
        this.target = target;
        this.mode = mode;
    }

    @Override
    public Map getParams() {
        Map<String, String> params = new HashMap<>();
        switch (mode) {
            case 0 -> {
                BetActivity activity = (BetActivity) target;
                params.put("mobile", activity.prefs.getString("mobile", null));
                params.put("session", activity.prefs.getString("session", null));
                params.put("market", activity.market);
                params.put("game", activity.game);
                // Each bet as its screen built it, "number-amount : session", joined with ",".
                params.put("bets", TextUtils.join(",", activity.list));
                params.put("total", String.valueOf(activity.total));
            }
            case 1 -> {
                PlayHistory activity = (PlayHistory) target;
                params.put("mobile", activity.getSharedPreferences("matka", 0).getString("mobile", null));
                params.put("session", activity.getSharedPreferences("matka", 0).getString("session", null));
                params.put("type", activity.type);
            }
            case 2 -> {
                CopyBet activity = (CopyBet) target;
                params.put("mobile", activity.prefs.getString("mobile", null));
                params.put("session", activity.prefs.getString("session", null));
                params.put("market", activity.market);
                params.put("timing", activity.timing);
            }
            default -> {
                FullSangam activity = (FullSangam) target;
                params.put("mobile", activity.prefs.getString("mobile", null));
                params.put("session", activity.prefs.getString("session", null));
                params.put("market", activity.market);
                params.put("game", activity.game);
                params.put("timing", activity.timing);
                params.put("first", activity.firstSpinner.getSelectedItem().toString());
                params.put("second", activity.secondSpinner.getSelectedItem().toString());
                params.put("amount", activity.amountInput.getText().toString());
            }
        }
        return params;
    }
}
