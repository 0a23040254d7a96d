package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draredor.matka.R;

import java.util.ArrayList;

import recycler.RowAdapter;
import recycler.RowHolder;

/**
 * The betting times of one starline market. An open time opens the starline games for it
 * (ItemClickListener's default mode); a closed one only says so (ActionClickListener mode 1).
 */
public final class StarlineTimingAdapter extends RowAdapter {

    public final Context context;
    public final String market;
    public final ArrayList<String> timings;
    public final ArrayList<String> results;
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
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.starline_card_item, viewGroup, false);
        CardViewHolder holder = new CardViewHolder(view);
        holder.titleText = view.findViewById(R.id.card_title);
        holder.iconView = view.findViewById(R.id.card_icon);
        holder.subtitleText = view.findViewById(R.id.card_subtitle);
        holder.timeText = view.findViewById(R.id.card_time);
        holder.cardView = view.findViewById(R.id.card_view);
        return holder;
    }

    @Override
    public void bindHolder(RowHolder rowHolder, int position) {
        CardViewHolder holder = (CardViewHolder) rowHolder;
        holder.titleText.setText(timings.get(position));
        holder.subtitleText.setText(results.get(position));
        if (open.get(position)) {
            holder.timeText.setText("Betting is running");
            holder.cardView.setOnClickListener(new ItemClickListener(this, position, 3));
        } else {
            holder.timeText.setText("Betting closed");
            holder.cardView.setOnClickListener(new ActionClickListener(1, this));
        }
    }
}
