package listener;

import android.content.Context;

import com.android.volley.Response;

import com.draredor.matka.Activity.StarlineTimings;

import java.util.HashMap;
import java.util.Map;

/** Form POST of the starline screens, with the signed-in user: kind 22 the markets, kind 23 StarlineTimings' market. */
public final class MarketRequest extends request.ApiRequest {

    public final int kind;
    public final Context activity;

    public MarketRequest(Context activity, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, int kind) {
        // Method 1 is Volley's POST.
        super(1, url, listener, errorListener);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Map getParams() {
        Map<String, String> params = new HashMap<>();
        // A mobile or session missing from the store puts null into the map.
        params.put("mobile", activity.getSharedPreferences("matka", Context.MODE_PRIVATE).getString("mobile", null));
        params.put("session", activity.getSharedPreferences("matka", Context.MODE_PRIVATE).getString("session", null));
        // Kind 23 requires activity to be a StarlineTimings. Every other kind sends only mobile
        // and session.
        if (kind == 23) {
            params.put("market", ((StarlineTimings) activity).market);
        }
        return params;
    }
}
