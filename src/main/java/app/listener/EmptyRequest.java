package app.listener;

import java.util.HashMap;
import java.util.Map;

/**
 * Request that sends no form parameters, for endpoints needing only the URL.
 */
public final class EmptyRequest extends m0.h_2 {
    @Override
    public final Map g() {
        return new HashMap<>();
    }

    public EmptyRequest(int method, String url, l0.l_2 resp, l0.k_2 errorListener) {
        super(method, url, resp, errorListener);
    }
}
