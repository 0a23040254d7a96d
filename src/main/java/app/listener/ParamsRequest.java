package app.listener;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.android.volley.Response;

import com.draredor.matka.Activity.BetActivity;
import com.draredor.matka.Activity.CopyBet;
import com.draredor.matka.Activity.FullSangam;
import com.draredor.matka.Activity.PlayHistory;

import java.util.HashMap;
import java.util.Map;

/** POST of the bet screens with mobile and session: 0 BetActivity, 1 PlayHistory, 2 CopyBet, 3 a sangam. */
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
        // target must be a Context; mobile and session come from the "matka" prefs and are null if
        // never saved.
        SharedPreferences prefs = ((Context) target).getSharedPreferences("matka", Context.MODE_PRIVATE);
        Map<String, String> params = new HashMap<>();
        params.put("mobile", prefs.getString("mobile", null));
        params.put("session", prefs.getString("session", null));
        // default covers mode 3 and any other value, so target must then be a FullSangam.
        switch (mode) {
            case 0 -> {
                BetActivity activity = (BetActivity) target;
                params.put("market", activity.market);
                params.put("game", activity.game);
                // Bets are comma-joined, e.g. three bets x, y, z become "x,y,z"; an empty list
                // sends an empty string.
                params.put("bets", TextUtils.join(",", activity.list));
            }
            case 1 -> params.put("type", ((PlayHistory) target).type);
            case 2 -> {
                CopyBet activity = (CopyBet) target;
                params.put("market", activity.market);
                params.put("timing", activity.timing);
            }
            default -> {
                FullSangam activity = (FullSangam) target;
                params.put("market", activity.market);
                params.put("game", activity.game);
                params.put("timing", activity.timing);
                // The spinners' shown text is sent as is, so each must have a selection or
                // toString throws.
                params.put("first", activity.firstSpinner.getSelectedItem().toString());
                params.put("second", activity.secondSpinner.getSelectedItem().toString());
                params.put("amount", activity.amountInput.getText().toString());
            }
        }
        return params;
    }
}
