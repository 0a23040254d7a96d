/*
 * Row holder exposing a card's title, icon, subtitle, time and card views. The fields start null
 * and must be assigned by the code that inflates the row.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import recycler.RowHolder;

public final class CardViewHolder extends RowHolder {

    public TextView titleText;
    public ImageView iconView;
    public TextView subtitleText;
    public TextView timeText;
    public CardView cardView;
    
    public CardViewHolder(View itemView) {
        super(itemView);
    }
}
