package app.ui;

import android.view.View;
import android.widget.TextView;

import recycler.RowHolder;

/** Row of NotificationAdapter's message mode; the adapter sets messageText. */
public final class MessageViewHolder extends RowHolder {

    /**
     * Starts null; the constructor does not look it up.
     */
    public TextView messageText;

    public MessageViewHolder(View itemView) {
        super(itemView);
    }
}
