package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.draredor.matka.Activity.Charts;

/** Tap on a result row of MarketAdapter mode 1: mode 0 (the only one) opens the chart of the row's market. */
public final class MarketRowClickListener implements View.OnClickListener {

    public final MarketAdapter adapter;
    public final int position;

    public MarketRowClickListener(MarketAdapter adapter, int position, int mode) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work even if this context is not an Activity.
        Context context = (Context) adapter.context;
        // Uri.encode escapes the market name, e.g. a space becomes %20.
        context.startActivity(new Intent(context, Charts.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("href", "https://charts.example/adni/api/chart2/getChart.php?market=" + Uri.encode((String) adapter.values.get(position))));
    }
}
