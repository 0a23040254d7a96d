package handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.draredor.matka.Activity.Earn;

/**
 * Clicks on the referral screen: action 0 goes back, 1 shares the stored referral code.
 */
public final class EarnClickListener implements View.OnClickListener {

    public final Earn activity;
    public final int action;

    public EarnClickListener(Earn activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        Earn activity = this.activity;
        switch (action) {
            case 1 -> {
                String code = activity.getSharedPreferences("matka", Context.MODE_PRIVATE).getString("code", null);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, "Join with my referral code: " + code);
                activity.startActivity(Intent.createChooser(intent, "Share via"));
            }
            default -> activity.finish();
        }
    }
}
