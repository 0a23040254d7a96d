package callback;

import androidx.recyclerview.widget.GridLayoutManager;

import adapter.WinningHistoryAdapter;

import com.android.volley.Response;
import com.draredor.matka.Activity.TransactionHistory;

import org.json.JSONException;
import org.json.JSONObject;

/** Request answers by kind; 17: the transaction history screen lists the rows of "data". */
public final class ResponseCallback implements Response.Listener<String> {

    public final int kind;

    public final Object target;

    public ResponseCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResponse(String response) {
        // kind is not checked, so target must be a TransactionHistory.
        TransactionHistory history = (TransactionHistory) target;
        history.progressDialog.hideLoading();
        try {
            // A one-column grid lays the rows out as a single vertical list.
            history.listView.setLayoutManager(new GridLayoutManager(history, 1));
            history.listView.setAdapter(WinningHistoryAdapter.of(history, new JSONObject(response).getJSONArray("data")));
        } catch (JSONException e) {
            // A malformed answer is only logged; the list stays as it was.
            e.printStackTrace();
        }
    }
}
