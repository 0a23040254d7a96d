package app.listener;

import android.view.View;

import com.draredor.matka.Activity.Withdraw;

/**
 * Button order differs from method index: 0 opens method 1, 1 opens 0, 2 opens 3, others open 2.
 */
public final class WithdrawClickListener implements View.OnClickListener {

    public final int action;

    public final Withdraw withdraw;

    public WithdrawClickListener(Withdraw withdraw, int action) {
        this.action = action;
        this.withdraw = withdraw;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0 -> withdraw.openPaymentMethod(1);
            case 1 -> withdraw.openPaymentMethod(0);
            case 2 -> withdraw.openPaymentMethod(3);
            default -> withdraw.openPaymentMethod(2);
        }
    }
}
