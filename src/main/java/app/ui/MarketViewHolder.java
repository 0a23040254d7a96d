package app.ui;

import android.view.View;
import android.widget.TextView;

import recycler.RowHolder;

/** Row of MarketAdapter mode 1 (layout market_item): a result line and its tap area. */
public final class MarketViewHolder extends RowHolder {

    /**
     * Both fields start null; the constructor does not look them up.
     */
    public TextView titleText;
    public View clickArea;

    public MarketViewHolder(View itemView) {
        super(itemView);
    }
}
