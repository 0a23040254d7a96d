package handlers;

import android.view.View;

import com.draredor.matka.Activity.DelhiJodiMarkets;

/**
 * Clicks of the jodi markets screen, by code: 0 the back button leaves the screen, 1 opens the
 * jodi results panel, 2 (the panel's back text) and 3 (the market-list tab) close it again so
 * the market list shows.
 */
public final class JodiClickListener implements View.OnClickListener {

    public final DelhiJodiMarkets activity;
    public final int code;

    public JodiClickListener(DelhiJodiMarkets activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 0:
                activity.finish();
                return;
            case 1:
                activity.panel.setVisibility(View.VISIBLE);
                return;
            default:
                activity.panel.setVisibility(View.GONE);
                return;
        }
    }
}
