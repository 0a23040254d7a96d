package listener;

import static android.content.Context.MODE_PRIVATE;

import android.content.Context;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

/** POST of a history screen (mode 24 transactions, 26 winnings) with the user's mobile and session. */
public final class PostRequest extends request.ApiRequest {

    public final Context context;

    public final int mode;

    public PostRequest(Context context, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, int mode) {
        // Method 1 is Volley's POST.
        super(1, url, listener, errorListener);
        this.context = context;
        this.mode = mode;
    }

    @Override
    public final Map getParams() {
        // mode is kept, but both history modes send the same two fields. A missing mobile or
        // session is sent as null.
        Map<String, String> params = new HashMap<>();
        params.put("mobile", context.getSharedPreferences("matka", MODE_PRIVATE).getString("mobile", null));
        params.put("session", context.getSharedPreferences("matka", MODE_PRIVATE).getString("session", null));
        return params;
    }
}
