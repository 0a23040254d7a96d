/*
 * Click listener for rows of DelhiMarketAdapter. Mode 0 opens Charts with a chart link built from
 * the row's market name, and any other mode opens DelhiGames with that row's market and timing.
 * Both branches start the activity with the new-task flag.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.draredor.matka.Activity.Charts;
import com.draredor.matka.Activity.DelhiGames;

public final class MarketClickListener implements View.OnClickListener {

    public final int mode;
    public final DelhiMarketAdapter holder;
    public final int position;

    public MarketClickListener(DelhiMarketAdapter holder, int position, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                Intent intent = new Intent(holder.context, Charts.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The market name is encoded with Uri.encode before it goes into the link, so "Day
                // Market" becomes "Day%20Market". The logged copy keeps the name unencoded.
                holder.context.startActivity(intent.putExtra("href", "https://charts.example/adni/api/chart2/getChart.php?market=" + Uri.encode(holder.markets.get(position))));
                Log.e("curl", "https://charts.example/adni/api/chart2/getChart.php?market=" + holder.markets.get(position));
                return;
            }
            default: {
                Intent intent = new Intent(holder.context, DelhiGames.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // markets and timings are read at the same position, so they must be parallel
                // lists of at least the row count.
                holder.context.startActivity(intent.putExtra("market", holder.markets.get(position)).putExtra("timing", holder.timings.get(position)));
                break;
            }
        }
    }
}
