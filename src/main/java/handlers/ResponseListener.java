package handlers;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.MarketAdapter;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.draredor.matka.Activity.ChartMenu;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Answer of the chart-list request: keeps every chart in items and shows them all; either way stops the loader. */
public final class ResponseListener implements Response.Listener<String>, Response.ErrorListener {

    public final ChartMenu activity;

    public ResponseListener(ChartMenu activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        // Hidden before parsing, so the spinner closes even on bad JSON.
        activity.loader.hideLoading();
        try {
            JSONArray data = new JSONObject(response).getJSONArray("data");
            // items and filteredItems are only appended to here, so each answer adds to whatever
            // they already hold.
            for (int i = 0; i < data.length(); i++) {
                activity.items.add(data.getJSONObject(i));
            }
            // filteredItems receives every chart, so the first listing shows all of them.
            activity.filteredItems.addAll(activity.items);
            show(activity);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.loader.hideLoading();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }

    /** Lists filteredItems by name; a tap opens the chart's href. */
    public static void show(ChartMenu activity) {
        // names and hrefs share indexes. optString turns a missing name or href into an empty
        // string instead of throwing. The layout manager and adapter are rebuilt on every call.
        ArrayList<String> names = new ArrayList<>();
        ArrayList<String> hrefs = new ArrayList<>();
        for (Object item : activity.filteredItems) {
            names.add(((JSONObject) item).optString("name"));
            hrefs.add(((JSONObject) item).optString("href"));
        }
        activity.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        activity.recyclerView.setAdapter(new MarketAdapter(activity, names, hrefs));
    }
}
