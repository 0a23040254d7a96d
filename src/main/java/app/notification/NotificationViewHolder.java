/*
 * Row holder that looks up the icon, title and description views once, when it is created, so
 * binding only has to set their contents.
 */
package app.notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.RowHolder;

import com.draredor.matka.R;

public final class NotificationViewHolder extends RowHolder {

    public final ImageView icon;
    public final TextView title;
    public final TextView description;

    public NotificationViewHolder(View view) {
        super(view);
        this.icon = view.findViewById(R.id.icon);
        this.title = view.findViewById(R.id.title);
        this.description = view.findViewById(R.id.description);
    }
}
