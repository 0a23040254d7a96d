package app.notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.RowHolder;

import com.draredor.matka.R;

/**
 * Looks up its child views once, when the holder is created. The layout must contain icon, title
 * and description views of these types.
 */
public final class NotificationViewHolder extends RowHolder {

    public final ImageView icon;
    public final TextView title;
    public final TextView description;

    public NotificationViewHolder(View view) {
        super(view);

        View view1 = view.findViewById(R.id.icon);
        this.icon = (ImageView) view1;

        View view2 = view.findViewById(R.id.title);
        this.title = (TextView) view2;

        View view3 = view.findViewById(R.id.description);
        this.description = (TextView) view3;
    }
}
