/*
 * Routes taps on the user options screen: action 0 closes it, and the other codes open an option
 * by number.
 */
package app.listener;

import android.view.View;

import com.draredor.matka.Activity.UserOptions;

public final class UserOptionsClickListener implements View.OnClickListener {

    public final int action;

    public final UserOptions owner;

    public UserOptionsClickListener(UserOptions owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0 -> owner.finish();
            case 1 -> owner.openOption(1);
            case 2 -> owner.openOption(2);
            case 3 -> owner.openOption(3);
            case 4 -> owner.openOption(4);
            case 5 -> owner.openOption(5);
            // Any code outside 0 to 5 opens option 6; for example, action 9 calls openOption(6).
            default -> owner.openOption(6);
        }
    }
}
