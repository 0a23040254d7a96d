package callback;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.StarlineTimingAdapter;

import com.android.volley.Response;

import com.draredor.matka.Activity.GameResultsMain;
import com.draredor.matka.Activity.StarlineTimings;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Success listener by kind; kind 16 (the only one): fills StarlineTimings' timings and results and stops its loader. */
public final class TimingResponseListener implements Response.Listener<String> {

    public final StarlineTimings activity;

    public TimingResponseListener(int kind, Object target) {
        activity = (StarlineTimings) target;
    }

    @Override
    public void onResponse(String response) {
        // Hidden before parsing, so a bad answer does not leave the loader up.
        activity.loader.hideLoading();
        try {
            JSONObject json = new JSONObject(response);
            // The answer's "date" is shown in bazarName.
            activity.bazarName.setText(json.getString("date"));
            ArrayList<String> timings = new ArrayList<>();
            ArrayList<String> results = new ArrayList<>();
            ArrayList<Boolean> open = new ArrayList<>();
            JSONArray timingArray = json.getJSONArray("timings");
            for (int i = 0; i < timingArray.length(); i++) {
                JSONObject timing = timingArray.getJSONObject(i);
                timings.add(timing.getString("time"));
                results.add(timing.getString("result"));
                // Open only for the exact string "1"; "0", "true" or anything else counts as
                // closed.
                open.add(timing.getString("open").equals("1"));
            }
            activity.timingsList.setLayoutManager(new LinearLayoutManager(activity));
            activity.timingsList.setAdapter(new StarlineTimingAdapter(activity, activity.market, timings, results, open));
            // Runs after the timings list is set, so a bad "results" array leaves the timings
            // shown and the results not.
            GameResultsMain.show(activity.resultList, json.getJSONArray("results"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
