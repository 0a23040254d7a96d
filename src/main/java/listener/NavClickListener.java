package listener;

import android.content.Intent;
import android.view.View;

import com.draredor.matka.Activity.ChartMenu;
import com.draredor.matka.Activity.DelhiJodiMarkets;
import com.draredor.matka.Activity.GameResultsMain;
import com.draredor.matka.Activity.HowToPlay;
import com.draredor.matka.Activity.MainActivity;
import com.draredor.matka.Activity.PlayHistory;
import com.draredor.matka.Activity.UserOptions;
import com.draredor.matka.Activity.Wallet;
import com.draredor.matka.Adapter.AdminMessage;

/**
 * Clicks of the main screen's bottom bar and header views. Each code does what the view it is set
 * on names: 0 and 6 play (bid history), 1 and 10 rules, 2 profile (the user's options), 3, 8 and
 * 13 wallet, 4 games (the jodi markets), 5 results, 7 and 11 charts, 9 home, 12 support chat.
 */
public final class NavClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final int action;

    public NavClickListener(MainActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        switch (action) {
            case 0, 6 -> activity.startActivity(new Intent(activity, PlayHistory.class));
            case 1, 10 -> activity.startActivity(new Intent(activity, HowToPlay.class));
            case 2 -> activity.startActivity(new Intent(activity, UserOptions.class));
            case 4 -> activity.startActivity(new Intent(activity, DelhiJodiMarkets.class));
            case 5 -> activity.startActivity(new Intent(activity, GameResultsMain.class));
            case 7, 11 -> activity.startActivity(new Intent(activity, ChartMenu.class));
            case 9 -> activity.drawerLayout.closeDrawers();
            case 12 -> activity.startActivity(new Intent(activity, AdminMessage.class));
            // 3, 8 and 13: the wallet views.
            default -> activity.startActivity(new Intent(activity, Wallet.class));
        }
    }
}
