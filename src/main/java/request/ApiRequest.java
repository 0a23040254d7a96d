package request;

import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.StringRequest;

/**
 * The app's one request base: a string request whose form parameters come from getParams(),
 * and whose retry policy is the one set in the retryPolicy field.
 */
public class ApiRequest extends StringRequest {

    /**
     * While this is null, getRetryPolicy returns the policy StringRequest holds.
     */
    public RetryPolicy retryPolicy;

    public ApiRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public RetryPolicy getRetryPolicy() {
        return retryPolicy != null ? retryPolicy : super.getRetryPolicy();
    }
}
