/*
 * Receives the winning-history response, hides the screen's loading dialog and parses each row of
 * the "data" array into four parallel lists. It binds those lists to the screen's list view
 * through WinningHistoryAdapter. On a network error it hides the dialog and shows a connectivity
 * toast.
 */
package app.listener;

import com.android.volley.VolleyError;

import com.android.volley.Response;

import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import adapter.WinningHistoryAdapter;

import com.draredor.matka.Activity.WinningHistory;

import java.util.ArrayList;

import recycler.RowAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WinningHistoryListener implements Response.Listener<String>, Response.ErrorListener {

    public final WinningHistory history;

    public WinningHistoryListener(WinningHistory history) {
        this.history = history;
    }

    // Fills the history list from the "data" array of the response
    @Override
    public void onResponse(String response) {
        // Logs the full raw response body.
        Log.e("edsa", "efsdc" + response);
        history.progressDialog.hideLoading();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // The four lists stay index-aligned: row i of the array supplies element i of each
            // list.
            ArrayList<String> date = new ArrayList<>();
            ArrayList<String> remark = new ArrayList<>();
            ArrayList<String> amount = new ArrayList<>();
            ArrayList<String> type = new ArrayList<>();
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            for (int i = 0; jsonArray.length() > i; i++) {
                JSONObject d = jsonArray.getJSONObject(i);
                date.add(d.getString("date"));
                amount.add(d.getString("amount"));
                remark.add(d.getString("remark"));
                type.add(d.getString("type"));
                // A new adapter and layout manager are set for every row, each over the lists as
                // filled so far, so the adapter left after the loop holds all rows; an empty
                // "data" array sets no adapter at all.
                RowAdapter adapter = new WinningHistoryAdapter(history, date, remark, amount, type);
                history.listView.setLayoutManager(new GridLayoutManager(history, 1));
                history.listView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A missing "data" array or row field lands here; hiding the dialog again repeats the
            // call already made at the start of onResponse.
            history.progressDialog.hideLoading();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        history.progressDialog.hideLoading();
        Toast.makeText(history, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
