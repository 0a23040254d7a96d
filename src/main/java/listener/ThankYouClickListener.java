package listener;

import android.view.View;

import com.draredor.matka.Activity.ThankYou;

/** Thank-you screen clicks: the back view (0) and the button (1) both leave as the back key does. */
public final class ThankYouClickListener implements View.OnClickListener {

    public final ThankYou activity;

    /**
     * action is unused, so 0 and 1 behave alike.
     */
    public ThankYouClickListener(ThankYou activity, int action) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Going through onBackPressed keeps whatever the activity does for the back key.
        activity.onBackPressed();
    }
}
