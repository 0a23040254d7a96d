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

/** Clicks of the main screen's bottom bar and header views: each code opens what its view names. */
public final class NavClickListener implements View.OnClickListener {

    /**
     * The main activity stays underneath each screen this opens, since nothing here finishes it.
     */
    public final MainActivity activity;
    public final int action;

    public NavClickListener(MainActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        Class<?> screen;
        // Some screens have two codes because two views open them. Any code not listed, including
        // 3, 8 and 13, opens Wallet.
        switch (action) {
            case 0, 6 -> screen = PlayHistory.class;
            case 1, 10 -> screen = HowToPlay.class;
            case 2 -> screen = UserOptions.class;
            case 4 -> screen = DelhiJodiMarkets.class;
            case 5 -> screen = GameResultsMain.class;
            case 7, 11 -> screen = ChartMenu.class;
            // Code 9 starts no screen. It only closes the drawer.
            case 9 -> {
                activity.drawerLayout.closeDrawers();
                return;
            }
            case 12 -> screen = AdminMessage.class;
            default -> screen = Wallet.class; // 3, 8, 13
        }
        activity.startActivity(new Intent(activity, screen));
    }
}
