package listener;

import android.view.View;

import com.draredor.matka.Activity.SpMotor;

/**
 * SpMotor's clear button (action 3): empties the number and amount fields and the bets built from
 * them.
 */
public final class SpMotorClickListener implements View.OnClickListener {

    public final SpMotor activity;
    public final int action;

    public SpMotorClickListener(SpMotor activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        activity.number.setText("");
        activity.bet_amount.setText("");
        activity.number_list.clear();
        activity.final_bet_list.clear();
    }
}
