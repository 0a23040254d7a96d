package app.ui;

import android.content.Context;
import android.view.ViewGroup;

import com.draredor.matka.R;

import java.util.ArrayList;

import recycler.RowAdapter;
import recycler.RowHolder;

/** A starline market's times: an open one opens its games (ItemClickListener), a closed one says so (ActionClickListener 1). */
public final class StarlineTimingAdapter extends RowAdapter {

    public final Context context;
    public final String market;
    public final ArrayList<String> timings;
    public final ArrayList<String> results;
    /**
     * Parallel lists read by position; the row count comes from timings alone.
     */
    public final ArrayList<Boolean> open;

    public StarlineTimingAdapter(Context context, String market, ArrayList<String> timings, ArrayList<String> results, ArrayList<Boolean> open) {
        this.context = context;
        this.market = market;
        this.timings = timings;
        this.results = results;
        this.open = open;
    }

    @Override
    public int getItemCount() {
        return timings.size();
    }

    @Override
    public RowHolder createHolder(ViewGroup viewGroup, int viewType) {
        return StarlineMarketAdapter.card(viewGroup, R.layout.starline_card_item);
    }

    @Override
    public void bindHolder(RowHolder rowHolder, int position) {
        CardViewHolder holder = (CardViewHolder) rowHolder;
        holder.titleText.setText(timings.get(position));
        holder.subtitleText.setText(results.get(position));
        holder.timeText.setText(open.get(position) ? "Betting is running" : "Betting closed");
        // Reset on every bind because holders are recycled; open times use mode 3, closed ones
        // ActionClickListener 1.
        holder.cardView.setOnClickListener(open.get(position) ? new ItemClickListener(this, position, 3) : new ActionClickListener(1, this));
    }
}
