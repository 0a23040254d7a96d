package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Response;
import com.draredor.matka.Adapter.AdminMessage;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Hides the loader and fills the chat list from the answer's "data" (name, message, sender). */
public final class AdminMessageSuccessListener implements Response.Listener<String> {

    public final AdminMessage activity;

    public AdminMessageSuccessListener(AdminMessage activity, int mode) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        activity.progressDialog.hideLoading();
        try {
            // names, messages and senders grow together and stay parallel, one entry per chat row.
            JSONArray jsonArray = new JSONObject(response).getJSONArray("data");
            ArrayList<String> names = new ArrayList<>();
            ArrayList<String> messages = new ArrayList<>();
            ArrayList<String> senders = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject d = jsonArray.getJSONObject(i);
                names.add(d.getString("name"));
                messages.add(d.getString("message"));
                senders.add(d.getString("sender"));
            }
            // A fresh layout manager and adapter each time replace the list rather than append to
            // it.
            activity.chatRecycler.setLayoutManager(new LinearLayoutManager(activity));
            activity.chatRecycler.setAdapter(new MarketAdapter(names, messages, senders));
            // Scrolls to the last entry of data, the newest message.
            activity.chatRecycler.scrollToPosition(names.size() - 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
