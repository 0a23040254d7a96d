package handlers;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.DelhiMarketAdapter;
import app.ui.MarketAdapter;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.draredor.matka.Activity.DelhiJodiMarkets;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Success and error listener of the jodi request: fills the market list ("markets": market,
 * open_time, close_time, open, result) and the jodi results panel ("results": market, time,
 * result, the panel's header showing the first), and in both cases stops the loader.
 */
public final class JodiResponseListener implements Response.Listener<String>, Response.ErrorListener {

    public final DelhiJodiMarkets activity;

    public JodiResponseListener(DelhiJodiMarkets activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        DelhiJodiMarkets activity = this.activity;
        activity.loader.hideLoading();
        try {
            JSONObject json = new JSONObject(response);
            ArrayList<String> markets = new ArrayList<>();
            ArrayList<String> timings = new ArrayList<>();
            ArrayList<String> results = new ArrayList<>();
            ArrayList<Boolean> open = new ArrayList<>();
            JSONArray marketArray = json.getJSONArray("markets");
            for (int i = 0; i < marketArray.length(); i++) {
                JSONObject market = marketArray.getJSONObject(i);
                markets.add(market.getString("market"));
                timings.add(market.getString("open_time") + " - " + market.getString("close_time"));
                results.add(market.getString("result"));
                open.add(market.getString("open").equals("1"));
            }
            activity.marketList.setLayoutManager(new LinearLayoutManager(activity));
            activity.marketList.setAdapter(new DelhiMarketAdapter(activity, markets, timings, results, open));

            // Result rows show "market  time  result"; a tap opens that market's chart.
            MarketAdapter jodiAdapter = new MarketAdapter();
            jodiAdapter.names = new ArrayList();
            jodiAdapter.values = new ArrayList();
            jodiAdapter.context = activity;
            JSONArray resultArray = json.getJSONArray("results");
            for (int i = 0; i < resultArray.length(); i++) {
                JSONObject result = resultArray.getJSONObject(i);
                if (i == 0) {
                    activity.titleText.setText(result.getString("market"));
                    activity.timeText.setText(json.getString("date") + "  " + result.getString("time"));
                    activity.statusText.setText(result.getString("result"));
                }
                jodiAdapter.names.add(result.getString("market") + "  (" + result.getString("time") + ")   " + result.getString("result"));
                jodiAdapter.values.add(result.getString("market"));
            }
            activity.jodiList.setLayoutManager(new LinearLayoutManager(activity));
            activity.jodiList.setAdapter(jodiAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        activity.loader.hideLoading();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
