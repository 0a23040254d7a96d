/*
 * A request whose form parameters are always a new, empty map; the method, URL and listeners are
 * passed straight to ApiRequest.
 */
package app.listener;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

public final class EmptyRequest extends request.ApiRequest {
    @Override
    public final Map getParams() {
        return new HashMap<>();
    }

    public EmptyRequest(int method, String url, Response.Listener<String> resp, Response.ErrorListener errorListener) {
        super(method, url, resp, errorListener);
    }
}
