package callback;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.draredor.matka.Activity.StarlineTimings;

/**
 * Error listener chosen by kind. Kind 20: the starline timings request failed; stops the loader
 * of StarlineTimings and asks to check the connection.
 */
public final class TimingErrorListener implements Response.ErrorListener {

    public final int kind;
    public final Object target;

    public TimingErrorListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        switch (kind) {
            case 20: {
                StarlineTimings activity = (StarlineTimings) target;
                error.printStackTrace();
                activity.loader.hideLoading();
                Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
                return;
            }
            default:
                return;
        }
    }
}
