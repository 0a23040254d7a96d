package handlers;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.DelhiMarketAdapter;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.draredor.matka.Activity.DelhiJodiMarkets;
import com.draredor.matka.Activity.GameResultsMain;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Answer of the jodi request: fills the market list and the jodi results panel (its header the first); either way stops the loader. */
public final class JodiResponseListener implements Response.Listener<String>, Response.ErrorListener {

    public final DelhiJodiMarkets activity;

    public JodiResponseListener(DelhiJodiMarkets activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        // Hidden first, so a parse failure still closes the spinner.
        activity.loader.hideLoading();
        // Parsing stops at the first missing key or bad value. Views set before that point keep
        // their new content, so the market list can show while the results panel stays unfilled.
        try {
            JSONObject json = new JSONObject(response);
            ArrayList<String> markets = new ArrayList<>();
            ArrayList<String> timings = new ArrayList<>();
            ArrayList<String> results = new ArrayList<>();
            ArrayList<Boolean> open = new ArrayList<>();
            JSONArray marketArray = json.getJSONArray("markets");
            // The four lists are filled in step, so index i of each one refers to the same market.
            for (int i = 0; i < marketArray.length(); i++) {
                JSONObject market = marketArray.getJSONObject(i);
                markets.add(market.getString("market"));
                // Timing is joined as open and close around " - ", for example "10:00 AM - 11:00
                // AM".
                timings.add(market.getString("open_time") + " - " + market.getString("close_time"));
                results.add(market.getString("result"));
                // Only the exact string "1" counts as open. Any other value, including "0", is
                // closed.
                open.add(market.getString("open").equals("1"));
            }
            activity.marketList.setLayoutManager(new LinearLayoutManager(activity));
            activity.marketList.setAdapter(new DelhiMarketAdapter(activity, markets, timings, results, open));
            JSONArray resultArray = json.getJSONArray("results");
            // An empty results array leaves the header texts as they were but is still passed to
            // GameResultsMain.show.
            if (resultArray.length() > 0) {
                activity.titleText.setText(resultArray.getJSONObject(0).getString("market"));
                activity.timeText.setText(json.getString("date") + "  " + resultArray.getJSONObject(0).getString("time"));
                activity.statusText.setText(resultArray.getJSONObject(0).getString("result"));
            }
            GameResultsMain.show(activity.jodiList, resultArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.loader.hideLoading();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
