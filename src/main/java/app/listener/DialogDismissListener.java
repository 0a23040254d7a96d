/*
 * Closes a dialog when a button is pressed; every action value, listed or not, calls cancel, so
 * the action code does not change the behaviour, and any cancel listener set on the dialog also
 * runs.
 */
package app.listener;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {

    public final int action;

    public DialogDismissListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0 -> dialog.cancel();
            case 1 -> dialog.cancel();
            case 2 -> dialog.cancel();
            case 3 -> dialog.cancel();
            case 4 -> dialog.cancel();
            case 5 -> dialog.cancel();
            case 6 -> dialog.cancel();
            case 7 -> dialog.cancel();
            case 8 -> dialog.cancel();
            default -> dialog.cancel();
        }
    }
}
