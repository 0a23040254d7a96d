package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draredor.matka.Activity.MarketViewModel;
import com.draredor.matka.R;

import java.util.ArrayList;

import recycler.RowAdapter;
import recycler.RowHolder;

/** The starline market cards; a tap opens the market's timings (ItemClickListener mode 1). */
public final class StarlineMarketAdapter extends RowAdapter {

    public final Context context;
    public final ArrayList<MarketViewModel> items;
    /**
     * Filled once in the constructor; later changes to items are not reflected here.
     */
    public final ArrayList<String> markets = new ArrayList<>();

    public StarlineMarketAdapter(Context context, ArrayList<MarketViewModel> items) {
        this.context = context;
        this.items = items;
        for (MarketViewModel item : items) {
            markets.add(item.market);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** A card of the given layout (starline_card_item or delhi_market_item), for the market lists. */
    static RowHolder card(ViewGroup viewGroup, int layout) {
        // Inflated against the parent with attachToRoot false, and the views are looked up once so
        // binding needs no findViewById.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layout, viewGroup, false);
        // Every market card is a CardViewHolder; the adapters' casts in bindHolder rely on it.
        CardViewHolder holder = new CardViewHolder(view);
        // Both layouts must contain all five ids, or the matching field is null and binding
        // throws.
        holder.titleText = view.findViewById(R.id.card_title);
        holder.iconView = view.findViewById(R.id.card_icon);
        holder.subtitleText = view.findViewById(R.id.card_subtitle);
        holder.timeText = view.findViewById(R.id.card_time);
        holder.cardView = view.findViewById(R.id.card_view);
        return holder;
    }

    @Override
    public RowHolder createHolder(ViewGroup viewGroup, int viewType) {
        return card(viewGroup, R.layout.starline_card_item);
    }

    @Override
    public void bindHolder(RowHolder rowHolder, int position) {
        CardViewHolder holder = (CardViewHolder) rowHolder;
        MarketViewModel item = items.get(position);
        holder.titleText.setText(item.market);
        holder.subtitleText.setText(item.result);
        // e.g. an open market with time "3:00 PM" shows "Next: 3:00 PM".
        holder.timeText.setText(item.open ? "Next: " + item.time : "Closed for today");
        holder.cardView.setOnClickListener(new ItemClickListener(this, position, 1));
    }
}
