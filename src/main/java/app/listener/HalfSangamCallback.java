package app.listener;

import android.app.AlertDialog;
import android.view.View;

import app.notification.ClickHandler;

import com.draredor.matka.Activity.HalfSangam;

/** HalfSangam's submit: FullSangam's (ClickHandler 4), with its own recharge dialog (DialogClickListener 2). */
public final class HalfSangamCallback implements View.OnClickListener {

    public final HalfSangam activity;

    public HalfSangamCallback(HalfSangam activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        HalfSangam sangam = activity;
        // The recharge dialog comes only when both picks are made, the amount is 1 to 9 digits and
        // above the wallet; 9 digits cap it at 999,999,999, inside int. "wallet" must be stored as
        // an integer string, or parseInt throws.
        if (sangam.firstSpinner.getSelectedItem().toString().contains("Line") || sangam.secondSpinner.getSelectedItem().toString().contains("Line") || !sangam.amountInput.getText().toString().matches("[0-9]{1,9}") || Integer.parseInt(sangam.amountInput.getText().toString()) <= Integer.parseInt(sangam.prefs.getString("wallet", null))) {
            new ClickHandler(4, sangam).onClick(view);
            return;
        }
        // Cancelable, so Back or Cancel (DialogDismissListener 1) leaves the bet unplaced.
        new AlertDialog.Builder(sangam)
                .setMessage("You don't have enough wallet balance to place this bet, Recharge your wallet to play")
                .setCancelable(true)
                .setPositiveButton("Recharge", new DialogClickListener(2, this))
                .setNegativeButton("Cancel", new DialogDismissListener(1))
                .create().show();
    }
}
