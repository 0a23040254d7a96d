/*
 * Feeds a recycler list in one of two modes, fixed by which constructor runs: NotificationItem
 * rows showing an icon, title and description, or plain text rows holding one message each. Every
 * callback switches on the viewType field, so one instance never mixes row kinds.
 */
package app.notification;

import app.ui.MessageViewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import recycler.RowAdapter;
import recycler.RowHolder;

import com.draredor.matka.R;

import java.util.ArrayList;
import java.util.List;

public final class NotificationAdapter extends RowAdapter {

    // 0: notification items, 1: plain text messages
    public final int viewType;
    /**
     * Elements must be NotificationItem in mode 0 and CharSequence in mode 1 to match the casts in
     * bindHolder.
     */
    public final List items;

    public NotificationAdapter(List items) {
        super();
        this.viewType = 0;
        this.items = items;
    }

    /**
     * Overloads are chosen by the argument's static type: a variable declared as ArrayList selects
     * this message constructor, even if it holds notification items.
     */
    public NotificationAdapter(ArrayList items) {
        super();
        this.viewType = 1;
        new ArrayList<>();
        this.items = items;
    }

    @Override
    public final void bindHolder(RowHolder viewHolder, int position) {
        switch (viewType) {
            case 0:
                NotificationViewHolder holder = (NotificationViewHolder) viewHolder;
                NotificationItem item = (NotificationItem) items.get(position);

                // Every notification row gets this same image resource; NotificationItem carries
                // no icon of its own.
                int icon = 2131165281;
                holder.icon.setImageResource(icon);
                String title = item.title;
                holder.title.setText(title);
                String description = item.description;
                holder.description.setText(description);
                break;
            default:
                ((MessageViewHolder) viewHolder).messageText.setText((CharSequence) ((ArrayList) items).get(position));
                break;
        }
    }

    @Override
    public final RowHolder createHolder(ViewGroup viewGroup, int viewType) {
        // The viewType argument is ignored; the mode fixed at construction decides the layout.
        switch (this.viewType) {
            case 0:
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(
                        2131427432, viewGroup, false);
                return new NotificationViewHolder(inflate);
            default:
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(2131427508, viewGroup, false);
                MessageViewHolder messageHolder = new MessageViewHolder(inflate2);
                // Only the message holder has its text view assigned here; NotificationViewHolder
                // looks up its own views in its constructor.
                messageHolder.messageText = (TextView) inflate2.findViewById(R.id.noti_msg);
                return messageHolder;
        }
    }

    @Override
    public final int getItemCount() {
        switch (viewType) {
            case 0:
                return items.size();
            default:
                return ((ArrayList) items).size();
        }
    }
}
