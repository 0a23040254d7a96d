/*
 * Row holder with a title and a clickable container. MarketAdapter assigns both in mode 0 and
 * attaches the row's click listener to the container.
 */
package app.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import recycler.RowHolder;

public final class SimpleViewHolder extends RowHolder {

    public TextView titleText;
    public RelativeLayout clickArea;

    public SimpleViewHolder(View itemView) {
        super(itemView);
    }
}
