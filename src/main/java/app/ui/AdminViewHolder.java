/*
 * Row holder for a message row with two alternative layouts, a regular one and an admin one, each
 * with its own name text, value text and container. MarketAdapter assigns these fields after
 * inflating the row, then shows one layout and hides the other.
 */
package app.ui;

import android.view.View;
import android.widget.RelativeLayout;

import com.draredor.matka.Utils.latobold;
import com.draredor.matka.Utils.latonormal;

import recycler.RowHolder;

public final class AdminViewHolder extends RowHolder {

    public latobold nameText;
    public latonormal valueText;
    public RelativeLayout valueLayout;
    public latobold adminNameText;
    public latonormal adminValueText;
    public RelativeLayout adminLayout;
    
    public AdminViewHolder(View itemView) {
        super(itemView);
    }
}
