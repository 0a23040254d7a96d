package retry;

import com.android.volley.DefaultRetryPolicy;

/**
 * Volley's default timeout and backoff with the given number of retries.
 */
public class RetryPolicy extends DefaultRetryPolicy {

    public RetryPolicy(int maxRetries) {
        // With maxRetries 0 the request is tried once; timeout and backoff stay at Volley's
        // defaults.
        super(DEFAULT_TIMEOUT_MS, maxRetries, DEFAULT_BACKOFF_MULT);
    }
}
