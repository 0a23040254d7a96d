package handlers;

import android.content.Intent;
import android.view.View;

import com.draredor.matka.Activity.Earn;

/** Referral screen clicks: 0 goes back, 1 shares the stored referral code. */
public final class EarnClickListener implements View.OnClickListener {

    public final Earn activity;
    public final int action;

    public EarnClickListener(Earn activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // The shared code is whatever codeText shows at the moment of the click. The chooser lets
        // the user pick the sharing app each time.
        if (action == 1) {
            Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, "Join with my referral code: " + activity.codeText.getText());
            activity.startActivity(Intent.createChooser(intent, "Share via"));
        } else {
            activity.finish();
        }
    }
}
