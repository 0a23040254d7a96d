package handlers;

import android.view.View;

import com.draredor.matka.Activity.DelhiJodiMarkets;

/** Clicks of the jodi markets screen: 0 back leaves, 1 opens the jodi results panel, 2 and 3 close it. */
public final class JodiClickListener implements View.OnClickListener {

    public final DelhiJodiMarkets activity;
    public final int code;

    public JodiClickListener(DelhiJodiMarkets activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        if (code == 0) {
            activity.finish();
        } else {
            // Code 1 shows the panel, and every code other than 0 and 1 hides it.
            activity.panel.setVisibility(code == 1 ? View.VISIBLE : View.GONE);
        }
    }
}
