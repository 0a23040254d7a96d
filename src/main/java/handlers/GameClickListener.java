package handlers;

import android.content.Intent;
import android.view.View;

import com.draredor.matka.Activity.DelhiGames;
import com.draredor.matka.Activity.JodiBulk;
import com.draredor.matka.Activity.SingleBet;
import com.draredor.matka.Activity.SinglePannaBulk;
import com.draredor.matka.Activity.SpDpTp;

/**
 * The five game cards of DelhiGames: 0 single digit, 1 jodi, 2 single panna, 3 double panna and
 * 4 triple panna. Each opens its entry screen with the market's "market" and the "game" name;
 * screens with an open/close choice also get "open_av" "1", since a market's games open only
 * while the market is open.
 */
public final class GameClickListener implements View.OnClickListener {

    public final DelhiGames activity;
    public final int game;

    public GameClickListener(DelhiGames activity, int game) {
        this.activity = activity;
        this.game = game;
    }

    @Override
    public void onClick(View view) {
        DelhiGames activity = this.activity;
        switch (game) {
            case 0 -> {
                // The digits 0 to 9 go along as the "list" of numbers to pick from.
                activity.populateDigits();
                activity.startActivity(new Intent(activity, SingleBet.class).putExtra("market", activity.market).putExtra("game", "single_ank").putExtra("open_av", "1").putExtra("list", activity.digits));
            }
            case 1 -> activity.startActivity(new Intent(activity, JodiBulk.class).putExtra("market", activity.market).putExtra("game", "jodi"));
            case 2 -> activity.startActivity(new Intent(activity, SinglePannaBulk.class).putExtra("market", activity.market).putExtra("game", "sp").putExtra("open_av", "1"));
            case 3 -> activity.startActivity(new Intent(activity, SpDpTp.class).putExtra("market", activity.market).putExtra("game", "dp").putExtra("open_av", "1"));
            default -> activity.startActivity(new Intent(activity, SpDpTp.class).putExtra("market", activity.market).putExtra("game", "tp").putExtra("open_av", "1"));
        }
    }
}
