package callback;

import androidx.recyclerview.widget.GridLayoutManager;

import adapter.WinningHistoryAdapter;

import com.android.volley.Response;
import com.draredor.matka.Activity.TransactionHistory;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request answers by kind; 17: the transaction history screen lists the rows of "data" (date,
 * remark, amount, type).
 */
public final class ResponseCallback implements Response.Listener<String> {

    public final int kind;

    public final Object target;

    public ResponseCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResponse(String response) {
        switch (kind) {
            case 17 -> {
                TransactionHistory history = (TransactionHistory) target;
                history.progressDialog.hideLoading();
                try {
                    ArrayList<String> date = new ArrayList<>();
                    ArrayList<String> remark = new ArrayList<>();
                    ArrayList<String> amount = new ArrayList<>();
                    ArrayList<String> type = new ArrayList<>();
                    JSONArray jsonArray = new JSONObject(response).getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject row = jsonArray.getJSONObject(i);
                        date.add(row.getString("date"));
                        remark.add(row.getString("remark"));
                        amount.add(row.getString("amount"));
                        type.add(row.getString("type"));
                    }
                    history.listView.setLayoutManager(new GridLayoutManager(history, 1));
                    history.listView.setAdapter(new WinningHistoryAdapter(history, date, remark, amount, type));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
