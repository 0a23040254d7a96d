package callback;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.draredor.matka.Activity.StarlineTimings;

/** Error listener by kind; kind 20 (the only one): the timings request failed, stops StarlineTimings' loader. */
public final class TimingErrorListener implements Response.ErrorListener {

    public final StarlineTimings activity;

    public TimingErrorListener(int kind, Object target) {
        // Cast in the constructor, so a wrong target fails on creation, not when the request
        // fails.
        activity = (StarlineTimings) target;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.loader.hideLoading();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
