package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered by ItemClickListener mode 2 only around its own "number" broadcast; the picked number
 * is handled by the entry screen's receiver.StatusReceiver, so this one does nothing with it.
 */
public final class NumberReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
