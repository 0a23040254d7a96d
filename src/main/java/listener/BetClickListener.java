package listener;

import android.view.View;

import com.draredor.matka.Activity.SpDpTp;

/** SpDpTp's clear button (action 1): empties the entry. */
public final class BetClickListener implements View.OnClickListener {

    public final SpDpTp activity;

    public BetClickListener(SpDpTp activity, int action) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Every click clears both fields and both lists, whatever action was given.
        activity.number.setText("");
        activity.bet_amount.setText("");
        activity.number_list.clear();
        activity.final_bet_list.clear();
    }
}
