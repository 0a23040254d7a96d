package handlers;

import android.content.Intent;
import android.view.View;

import com.draredor.matka.Activity.DelhiGames;
import com.draredor.matka.Activity.JodiBulk;
import com.draredor.matka.Activity.SingleBet;
import com.draredor.matka.Activity.SinglePannaBulk;
import com.draredor.matka.Activity.SpDpTp;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * DelhiGames' cards 0–4: single digit, jodi, single, double and triple panna, for the market; the
 * open session is offered while the market's open time is ahead.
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
        // screens and games are both indexed by game, so game must be 0–4. Cards 3 and 4 both open
        // SpDpTp and are told apart only by the "game" extra.
        Class<?>[] screens = {SingleBet.class, JodiBulk.class, SinglePannaBulk.class, SpDpTp.class, SpDpTp.class};
        String[] games = {"single_ank", "jodi", "sp", "dp", "tp"};
        Intent intent = new Intent(activity, screens[game]).putExtra("market", activity.market).putExtra("game", games[game]).putExtra("open_av", openAhead() ? "1" : "0");
        // Only the single digit screen gets the list, and populateDigits fills it just before it
        // is attached.
        if (game == 0) {
            activity.populateDigits();
            intent.putExtra("list", activity.digits);
        }
        activity.startActivity(intent);
    }

    /** Whether the open time in DelhiGames' "timing" extra ("open_time - close_time") is still ahead today. */
    boolean openAhead() {
        SimpleDateFormat time = new SimpleDateFormat("HH:mm", Locale.US);
        // Only the text before " - " is parsed, in 12-hour form with AM/PM, for example "10:30
        // AM".
        Date open = new SimpleDateFormat("hh:mm a", Locale.US).parse(activity.getIntent().getStringExtra("timing").split(" - ")[0], new ParsePosition(0));
        // Both times are compared as "HH:mm" strings, which sort the same as times of day. For
        // example "10:30" is ahead of a current "09:15". An open time equal to the current minute
        // counts as passed.
        return time.format(open).compareTo(time.format(new Date())) > 0;
    }
}
