package app.ui;

import android.content.Context;
import android.view.ViewGroup;

import com.draredor.matka.R;

import java.util.ArrayList;

import recycler.RowAdapter;
import recycler.RowHolder;

/** The markets list (main screen, jodi markets): an open card opens its games, a closed one says so; the icon opens the chart. */
public final class DelhiMarketAdapter extends RowAdapter {

    public final Context context;
    public final ArrayList<String> markets;
    public final ArrayList<String> timings;
    public final ArrayList<String> results;
    /**
     * Parallel lists read by position; the row count comes from markets alone.
     */
    public final ArrayList<Boolean> open;

    public DelhiMarketAdapter(Context context, ArrayList<String> markets, ArrayList<String> timings, ArrayList<String> results, ArrayList<Boolean> open) {
        this.context = context;
        this.markets = markets;
        this.timings = timings;
        this.results = results;
        this.open = open;
    }

    @Override
    public int getItemCount() {
        return markets.size();
    }

    @Override
    public RowHolder createHolder(ViewGroup viewGroup, int viewType) {
        return StarlineMarketAdapter.card(viewGroup, R.layout.delhi_market_item);
    }

    @Override
    public void bindHolder(RowHolder rowHolder, int position) {
        // card() always builds a CardViewHolder, so this cast holds.
        CardViewHolder holder = (CardViewHolder) rowHolder;
        boolean isOpen = open.get(position);
        holder.titleText.setText(markets.get(position));
        holder.subtitleText.setText(results.get(position));
        // e.g. timing "10:00 AM" on an open market shows "10:00 AM", then "Market is open".
        holder.timeText.setText(timings.get(position) + (isOpen ? "\nMarket is open" : "\nMarket is closed"));
        // The icon opens the chart (mode 0) whether or not the market is open.
        holder.iconView.setOnClickListener(new MarketClickListener(this, position, 0));
        // Set on every bind because holders are recycled; a closed card gets ActionClickListener 0
        // instead.
        holder.cardView.setOnClickListener(isOpen ? new MarketClickListener(this, position, 1) : new ActionClickListener(0, this));
    }
}
