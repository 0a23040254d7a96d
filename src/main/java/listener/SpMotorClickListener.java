package listener;

import android.view.View;

import com.draredor.matka.Activity.SpMotor;

/** SpMotor's clear button (action 3): empties the entry. */
public final class SpMotorClickListener implements View.OnClickListener {

    public final SpMotor activity;

    /**
     * action is ignored, so every view given this listener clears.
     */
    public SpMotorClickListener(SpMotor activity, int action) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.number.setText("");
        activity.bet_amount.setText("");
        // The lists are emptied along with both fields so no earlier selection is kept.
        activity.number_list.clear();
        activity.final_bet_list.clear();
    }
}
