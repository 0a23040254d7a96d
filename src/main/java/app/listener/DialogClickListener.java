/*
 * Handles a dialog button press by casting the untyped data to the object that the action code
 * expects and then navigating. Depending on the code, it returns to the main screen, opens a saved
 * link, or cancels the dialog and finishes an activity. Passing data of another type for an action
 * throws ClassCastException.
 */
package app.listener;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.draredor.matka.Activity.FullSangam;
import com.draredor.matka.Activity.MainActivity;
import com.draredor.matka.Activity.TransferCoin;

import handlers.DepositResponseListener;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int action;

    public final Object data;

    public DialogClickListener(int action, Object data) {
        this.action = action;
        this.data = data;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0 -> {
                DepositResponseListener holder = (DepositResponseListener) data;
                // Starts MainActivity in a new task from the holder's activity, then finishes that
                // activity so it is removed from the back stack.
                holder.activity.startActivity(new Intent(holder.activity.getApplicationContext(), MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                holder.activity.finish();
            }
            case 1 -> {
                Context context = (FullSangam) data;
                // Opens the saved link from the activity's application context, then dismisses the
                // dialog.
                Uri uri = Uri.parse(com.bumptech.glide.LinkUtils.getSavedLink(context.getApplicationContext()));
                context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                dialog.dismiss();
            }
            case 2 -> {
                // Same link opening as action 1, but the context is the callback's activity field.
                Context context = ((HalfSangamCallback) data).activity;
                Uri uri = Uri.parse(com.bumptech.glide.LinkUtils.getSavedLink(context.getApplicationContext()));
                context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                dialog.dismiss();
            }
            case 3 -> {
                // Uses cancel rather than dismiss, so any cancel listener on the dialog also runs;
                // the owning activity is finished afterwards.
                dialog.cancel();
                ((TransferCoin) ((callback.TransferCoinCallback) data).owner).finish();
            }
            default -> {
                dialog.cancel();
                ((ActivityCallback) data).activity.finish();
            }
        }
    }
}
