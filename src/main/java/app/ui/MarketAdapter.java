/*
 * A list adapter whose behaviour is fixed by which constructor sets the mode. Mode 0 lists names
 * with a click that opens charts, mode 1 lists names with a market-row click, and mode 2 lists
 * messages whose per-row sender picks the regular or admin layout. The count, create and bind
 * methods each switch on the mode, so the holder type createHolder builds is the one bindHolder
 * casts to. In mode 2, context holds a list of sender strings rather than an Android Context.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draredor.matka.Utils.latobold;
import com.draredor.matka.Utils.latonormal;

import java.util.ArrayList;

import recycler.RowAdapter;
import recycler.RowHolder;

public final class MarketAdapter extends RowAdapter {

    /**
     * Set to 0 by the Context constructor, 1 by the no-argument one and 2 by the three-list one.
     */
    public final int mode;
    public ArrayList names;
    public ArrayList values;
    /**
     * Typed Object because it holds an Android Context in mode 0 and a list of per-row sender
     * strings in mode 2. It is null in mode 1.
     */
    public Object context;

    /**
     * Mode 1 leaves names and values null, so both must be assigned from outside before the list
     * asks for a count or binds a row.
     */
    public MarketAdapter() {
        mode = 1;
    }

    public MarketAdapter(Context context, ArrayList names, ArrayList values) {
        mode = 0;
        // The fresh lists are replaced at once by the arguments, so the adapter keeps the caller's
        // list objects rather than copies.
        this.names = new ArrayList();
        new ArrayList();
        this.context = context;
        this.names = names;
        this.values = values;
    }

    public MarketAdapter(ArrayList names, ArrayList values, ArrayList context) {
        mode = 2;
        this.names = new ArrayList();
        this.values = new ArrayList();
        new ArrayList();
        this.names = names;
        this.values = values;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        switch (mode) {
            case 0:
                // Modes 0 and 1 count values while mode 2 counts names, so the other list must be
                // at least as long. For example, 5 values and 4 names in mode 0 makes binding
                // position 4 throw IndexOutOfBoundsException.
                return values.size();
            case 1:
                return values.size();
            default:
                return names.size();
        }
    }

    @Override
    public void bindHolder(RowHolder holder, int position) {
        switch (mode) {
            case 0: {
                SimpleViewHolder simpleHolder = (SimpleViewHolder) holder;
                simpleHolder.titleText.setText((CharSequence) names.get(position));
                // A new listener is made on every bind so it captures this row's position.
                // ItemClickListener mode 0 then reads values at that position as the chart link.
                ItemClickListener clickListener = new ItemClickListener(this, position, 0);
                simpleHolder.clickArea.setOnClickListener(clickListener);
                return;
            }
            case 1: {
                MarketViewHolder holder2 = (MarketViewHolder) holder;
                holder2.titleText.setText((CharSequence) names.get(position));
                MarketRowClickListener clickListener = new MarketRowClickListener(this, position, 0);
                holder2.clickArea.setOnClickListener(clickListener);
                return;
            }
            default: {
                AdminViewHolder adminHolder = (AdminViewHolder) holder;
                // rows sent by "admin" use the admin layout, all others the regular one
                boolean equals = ((String) ((ArrayList) context).get(position)).equals("admin");
                if (equals) {
                    adminHolder.adminNameText.setText((CharSequence) names.get(position));
                    CharSequence sequence = (CharSequence) values.get(position);
                    adminHolder.adminValueText.setText(sequence);
                    // Both visibilities are set on every bind, so a reused holder never keeps the
                    // other layout showing from an earlier row.
                    adminHolder.adminLayout.setVisibility(View.VISIBLE);
                    adminHolder.valueLayout.setVisibility(View.GONE);
                } else {
                    adminHolder.nameText.setText((CharSequence) names.get(position));
                    CharSequence sequence = (CharSequence) values.get(position);
                    adminHolder.valueText.setText(sequence);
                    adminHolder.valueLayout.setVisibility(View.VISIBLE);
                    adminHolder.adminLayout.setVisibility(View.GONE);
                }
                return;
            }
        }
    }

    @Override
    public RowHolder createHolder(ViewGroup viewGroup, int viewType) {
        SimpleViewHolder simpleHolder;
        AdminViewHolder adminHolder;
        switch (mode) {
            case 0:
                // Each mode inflates its own row layout with attachToRoot false, leaving the list
                // to add the view itself, then looks up the holder's child views by resource id.
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131427409, viewGroup, false);
                simpleHolder = new SimpleViewHolder(view);
                simpleHolder.titleText = (TextView) view.findViewById(2131231228);
                simpleHolder.clickArea = (RelativeLayout) view.findViewById(2131231074);
                return simpleHolder;
            case 1:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(2131427427, viewGroup, false);
                MarketViewHolder holder = new MarketViewHolder(view);
                holder.titleText = (TextView) view.findViewById(2131231011);
                holder.clickArea = view.findViewById(2131230865);
                return holder;
            default:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(2131427410, viewGroup, false);
                adminHolder = new AdminViewHolder(view);
                adminHolder.nameText = (latobold) view.findViewById(2131231199);
                adminHolder.valueText = (latonormal) view.findViewById(2131231356);
                adminHolder.valueLayout = (RelativeLayout) view.findViewById(2131231355);
                adminHolder.adminNameText = (latobold) view.findViewById(2131231198);
                adminHolder.adminValueText = (latonormal) view.findViewById(2131231305);
                adminHolder.adminLayout = (RelativeLayout) view.findViewById(2131231304);
                return adminHolder;
        }
    }

    @Override
    public void releaseHolder(RowHolder holder) {
        switch (mode) {
            case 1:
                MarketViewHolder marketHolder = (MarketViewHolder) holder;
                return;
            default:
                return;
        }
    }
}
