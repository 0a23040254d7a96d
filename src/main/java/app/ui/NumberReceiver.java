package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Registered by ItemClickListener 2 around its "number" broadcast; StatusReceiver does the work. */
public final class NumberReceiver extends BroadcastReceiver {

    /**
     * Empty body: nothing runs here when the broadcast arrives.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
