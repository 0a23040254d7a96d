package app.ui;

import android.view.View;
import android.widget.TextView;

import recycler.RowHolder;

/**
 * Row of NotificationAdapter's plain-message mode: one text, which the adapter looks up and
 * assigns when it creates the holder.
 */
public final class MessageViewHolder extends RowHolder {

    public TextView messageText;

    public MessageViewHolder(View itemView) {
        super(itemView);
    }
}
