package handlers;

import android.content.Intent;
import android.view.View;

import com.draredor.matka.Activity.DelhiGames;
import com.draredor.matka.Activity.JodiBulk;
import com.draredor.matka.Activity.SingleBet;
import com.draredor.matka.Activity.SinglePannaBulk;
import com.draredor.matka.Activity.SpDpTp;

/** DelhiGames' cards 0–4: single digit, jodi, single, double and triple panna, for the market. */
public final class GameClickListener implements View.OnClickListener {

    public final DelhiGames activity;
    public final int game;

    public GameClickListener(DelhiGames activity, int game) {
        this.activity = activity;
        this.game = game;
    }

    @Override
    public void onClick(View view) {
        Class<?>[] screens = {SingleBet.class, JodiBulk.class, SinglePannaBulk.class, SpDpTp.class, SpDpTp.class};
        String[] games = {"single_ank", "jodi", "sp", "dp", "tp"};
        Intent intent = new Intent(activity, screens[game]).putExtra("market", activity.market).putExtra("game", games[game]).putExtra("open_av", "1");
        if (game == 0) {
            activity.populateDigits();
            intent.putExtra("list", activity.digits);
        }
        activity.startActivity(intent);
    }
}
