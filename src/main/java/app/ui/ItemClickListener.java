/*
 * Row click listener shared by several adapters. The mode decides which adapter type holder is
 * cast to and what a click at the stored position does. Modes 0, 1 and the default start
 * activities with extras read from that adapter's lists at the position, while mode 2 broadcasts
 * the position as a number. Holder and mode must agree, or the cast throws ClassCastException.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.view.View;

import com.draredor.matka.Activity.Charts;
import com.draredor.matka.Activity.StarlineGames;
import com.draredor.matka.Activity.StarlineTimings;

import recycler.RowAdapter;

public final class ItemClickListener implements View.OnClickListener {

    public final int mode;
    public final RowAdapter holder;
    public final int position;

    public ItemClickListener(RowAdapter holder, int position, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        NumberReceiver receiver;
        IntentFilter filter;
        Intent intent;
        NumberPickAdapter pickAdapter;
        switch (mode) {
            case 0:
                // Mode 0 opens Charts with "href" taken from the adapter's values list at this
                // position. The adapter stores context as Object, so it is cast to Context here.
                // The new-task flag lets the activity start from a context that is not an
                // Activity.
                MarketAdapter adapter = (MarketAdapter) holder;
                ((Context) adapter.context)
                        .startActivity(new Intent((Context) adapter.context, Charts.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putExtra("href", (String) adapter.values.get(position)));
                return;
            // The receiver is registered before the broadcast and unregistered right after. The
            // position is sent as a decimal string, so position 3 is sent as "3". From Android 13
            // it is marked as not exported, which Android 14 requires.
            case 2:
                receiver = new NumberReceiver();
                filter = new IntentFilter("android.intent.action.MAIN");
                pickAdapter = (NumberPickAdapter) holder;
                if (Build.VERSION.SDK_INT >= 33) {
                    pickAdapter.context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
                } else {
                    pickAdapter.context.registerReceiver(receiver, filter);
                }
                intent = new Intent("android.intent.action.MAIN");
                intent.putExtra("number", "" + position);
                pickAdapter.context.sendBroadcast(intent);
                pickAdapter.context.unregisterReceiver(receiver);
                return;
            case 1:
                StarlineMarketAdapter marketAdapter = (StarlineMarketAdapter) holder;
                // Unlike the other branches, mode 1 sets no new-task flag, so
                // marketAdapter.context must be able to start activities directly.
                marketAdapter.context
                        .startActivity(new Intent(marketAdapter.context, StarlineTimings.class)
                                .putExtra("market", marketAdapter.markets.get(position)));
                return;
            default:
                // The default opens StarlineGames with the adapter's single market value plus the
                // timing at this position.
                StarlineTimingAdapter timingAdapter = (StarlineTimingAdapter) holder;
                timingAdapter.context.startActivity(new Intent(timingAdapter.context, StarlineGames.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("market", timingAdapter.market).putExtra("timing", timingAdapter.timings.get(position)));
                break;
        }
    }
}
