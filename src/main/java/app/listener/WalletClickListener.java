/*
 * Routes taps on the wallet screen: action 0 behaves like the back button, and each other code
 * opens a deposit, withdraw or history screen.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.draredor.matka.Activity.DepositMoney;
import com.draredor.matka.Activity.PlayHistory;
import com.draredor.matka.Activity.TransactionHistory;
import com.draredor.matka.Activity.Wallet;
import com.draredor.matka.Activity.WinningHistory;
import com.draredor.matka.Activity.Withdraw;

public final class WalletClickListener implements View.OnClickListener {

    public final int action;

    public final Wallet wallet;

    public WalletClickListener(Wallet wallet, int action) {
        this.action = action;
        this.wallet = wallet;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0 -> wallet.onBackPressed();
            // Each screen is started with FLAG_ACTIVITY_NEW_TASK, and the wallet itself is not
            // finished here.
            case 1 -> wallet.startActivity(new Intent(wallet, DepositMoney.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            case 2 -> wallet.startActivity(new Intent(wallet, Withdraw.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            case 3 -> wallet.startActivity(new Intent(wallet, PlayHistory.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            case 4 -> wallet.startActivity(new Intent(wallet, WinningHistory.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            // Action 5 and any other unlisted value open the transaction history.
            default -> wallet.startActivity(new Intent(wallet, TransactionHistory.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
