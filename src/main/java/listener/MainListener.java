package listener;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.DelhiMarketAdapter;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.draredor.matka.Activity.MainActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The main screen's markets request: fills the market list and the wallet; pulling down sends it again. */
public final class MainListener implements Response.Listener<String>, Response.ErrorListener, SwipeRefreshLayout.OnRefreshListener {

    public final MainActivity activity;

    public MainListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        // Sends the request again through fetchData. The next answer or error turns the refresh
        // spinner off.
        activity.fetchData();
    }

    @Override
    public final void onResponse(String response) {
        // Stopped first, so the spinner ends even when parsing fails.
        activity.swipeRefreshLayout.setRefreshing(false);
        try {
            JSONObject json = new JSONObject(response);
            JSONArray data = json.getJSONArray("data");
            ArrayList<String> timings = new ArrayList<>();
            ArrayList<String> results = new ArrayList<>();
            ArrayList<Boolean> open = new ArrayList<>();
            // Cleared before refilling, so a refresh replaces the markets instead of adding to
            // them. The adapter receives this same list.
            activity.itemList.clear();
            for (int i = 0; i < data.length(); i++) {
                JSONObject market = data.getJSONObject(i);
                activity.itemList.add(market.getString("market"));
                timings.add(market.getString("open_time") + " - " + market.getString("close_time"));
                results.add(market.getString("result"));
                // Only the exact string "1" counts as open.
                open.add(market.getString("open").equals("1"));
            }
            activity.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            activity.recyclerView.setAdapter(new DelhiMarketAdapter(activity, activity.itemList, timings, results, open));
            // The banner is hidden and the list revealed only after every market parsed. A failure
            // earlier leaves both views as they were.
            activity.bannerImage.setVisibility(View.GONE);
            activity.swipeRefreshLayout.setVisibility(View.VISIBLE);
            // The wallet is read after the list is shown, so a missing "wallet" key leaves the new
            // list up while the stored and displayed wallet stay unchanged.
            String wallet = json.getString("wallet");
            activity.preferences.edit().putString("wallet", wallet).apply();
            activity.walletText.setText(wallet);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        activity.swipeRefreshLayout.setRefreshing(false);
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
