package listener;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.StarlineMarketAdapter;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.draredor.matka.Activity.MarketViewModel;
import com.draredor.matka.Activity.StarlineMarkets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Answer of the starline-markets request: fills the market list; either way stops the loader. */
public final class MarketListener implements Response.Listener<String>, Response.ErrorListener {

    public final StarlineMarkets activity;

    public MarketListener(StarlineMarkets activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        // Hidden before parsing, so the spinner closes on any answer.
        activity.marketLoader.hideLoading();
        try {
            JSONArray data = new JSONObject(response).getJSONArray("data");
            // Appends to marketList without clearing it, so every answer adds to the markets
            // already held.
            for (int i = 0; i < data.length(); i++) {
                JSONObject item = data.getJSONObject(i);
                // Each market needs market, time, result and open. One missing key stops the loop,
                // keeping the earlier markets in marketList but setting no adapter.
                activity.marketList.add(new MarketViewModel(item.getString("market"), item.getString("time"), item.getString("result"), item.getString("open").equals("1")));
            }
            activity.mkList.setLayoutManager(new LinearLayoutManager(activity));
            activity.mkList.setAdapter(new StarlineMarketAdapter(activity, activity.marketList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.marketLoader.hideLoading();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
