package callback;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.MarketAdapter;
import app.ui.StarlineTimingAdapter;

import com.android.volley.Response;

import com.draredor.matka.Activity.StarlineTimings;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Success listener chosen by kind. Kind 16: the starline timings answer, which fills the timing
 * list ("timings": time, result, open) and the result list ("results": time, result) of
 * StarlineTimings, and stops its loader.
 */
public final class TimingResponseListener implements Response.Listener<String> {

    public final int kind;
    public final Object target;

    public TimingResponseListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResponse(String response) {
        switch (kind) {
            case 16: {
                StarlineTimings activity = (StarlineTimings) target;
                activity.loader.hideLoading();
                try {
                    JSONObject json = new JSONObject(response);
                    activity.bazarName.setText(json.getString("date"));
                    ArrayList<String> timings = new ArrayList<>();
                    ArrayList<String> results = new ArrayList<>();
                    ArrayList<Boolean> open = new ArrayList<>();
                    JSONArray timingArray = json.getJSONArray("timings");
                    for (int i = 0; i < timingArray.length(); i++) {
                        JSONObject timing = timingArray.getJSONObject(i);
                        timings.add(timing.getString("time"));
                        results.add(timing.getString("result"));
                        open.add(timing.getString("open").equals("1"));
                    }
                    StarlineTimingAdapter timingAdapter = new StarlineTimingAdapter(activity, activity.market, timings, results, open);
                    activity.timingsList.setLayoutManager(new LinearLayoutManager(activity));
                    activity.timingsList.setAdapter(timingAdapter);

                    // Result rows show "time  result"; a tap opens this market's chart.
                    MarketAdapter resultAdapter = new MarketAdapter();
                    resultAdapter.names = new ArrayList();
                    resultAdapter.values = new ArrayList();
                    resultAdapter.context = activity;
                    JSONArray resultArray = json.getJSONArray("results");
                    for (int i = 0; i < resultArray.length(); i++) {
                        JSONObject result = resultArray.getJSONObject(i);
                        resultAdapter.names.add(result.getString("time") + "   " + result.getString("result"));
                        resultAdapter.values.add(activity.market);
                    }
                    activity.resultList.setLayoutManager(new LinearLayoutManager(activity));
                    activity.resultList.setAdapter(resultAdapter);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            }
            default:
                return;
        }
    }
}
