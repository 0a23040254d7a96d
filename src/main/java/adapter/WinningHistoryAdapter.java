package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draredor.matka.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import recycler.RowAdapter;
import recycler.RowHolder;

/** Rows of a money history: date, remark, amount and type, one row per index of the four lists. */
public final class WinningHistoryAdapter extends RowAdapter {

    public final Context context;

    /**
     * Parallel lists: row i reads index i of all four, so they must keep the same length.
     */
    public final ArrayList<String> date, remark, amount, type;

    public WinningHistoryAdapter(Context context, ArrayList<String> date, ArrayList<String> remark, ArrayList<String> amount, ArrayList<String> type) {
        this.context = context;
        this.date = date;
        this.remark = remark;
        this.amount = amount;
        this.type = type;
    }

    /** The rows of the server's "data" array. */
    public static WinningHistoryAdapter of(Context context, JSONArray rows) throws JSONException {
        // The four lists grow together, one entry per row, so their lengths stay equal; an empty
        // array gives an adapter with no rows.
        WinningHistoryAdapter adapter = new WinningHistoryAdapter(context, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        for (int i = 0; i < rows.length(); i++) {
            // A row missing any of the four keys throws JSONException, so one bad row fails the
            // whole list.
            JSONObject row = rows.getJSONObject(i);
            adapter.date.add(row.getString("date"));
            adapter.remark.add(row.getString("remark"));
            adapter.amount.add(row.getString("amount"));
            adapter.type.add(row.getString("type"));
        }
        return adapter;
    }

    @Override
    public final RowHolder createHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new RowHolder(LayoutInflater.from(context).inflate(R.layout.wallet_history_item, parent, false));
    }

    @Override
    public final void bindHolder(RowHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.history_date)).setText(date.get(position));
        ((TextView) holder.itemView.findViewById(R.id.history_remark)).setText(remark.get(position));
        ((TextView) holder.itemView.findViewById(R.id.history_amount)).setText("₹ " + amount.get(position));
        ((TextView) holder.itemView.findViewById(R.id.history_type)).setText(type.get(position));
    }

    @Override
    public final int getItemCount() {
        // The count comes from date alone, so a shorter list among the others would throw on bind.
        return date.size();
    }
}
