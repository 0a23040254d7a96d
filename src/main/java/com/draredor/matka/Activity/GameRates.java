package com.draredor.matka.Activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import app.notification.ClickHandler;
import base.BaseActivity;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.LocaleUtils;
import com.draredor.matka.R;
import dialog.LoadingDialog;
import java.util.ArrayList;
import net.RequestQueues;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import request.ApiRequest;
import retry.RetryPolicy;

/** Lists the rate the server sends for each game ("data": game, rate). */
public class GameRates extends BaseActivity implements Response.Listener<String>, Response.ErrorListener {

    public ListView ratesList;
    public LoadingDialog loader;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleUtils.wrapContext(newBase, LocaleUtils.getSavedLanguage(newBase)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_rates);
        ratesList = findViewById(R.id.ratesList);
        findViewById(R.id.backbutton).setOnClickListener(new ClickHandler(5, this));
        // Shown before the request so both callbacks can hide it.
        loader = new LoadingDialog(this);
        loader.show();
        RequestQueue requestQueue = RequestQueues.newQueue(getApplicationContext());
        // GET of the rates. Both outcomes come back to this activity.
        ApiRequest request = new ApiRequest(0, "https://backend.example/api/game_rates.php", this, this);
        request.retryPolicy = new RetryPolicy(0);
        requestQueue.add(request);
    }

    @Override
    public void onResponse(String response) {
        loader.hideLoading();
        try {
            JSONArray jsonArray = new JSONObject(response).getJSONArray("data");
            ArrayList<String> rows = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject d = jsonArray.getJSONObject(i);
                // Each row reads "game : rate".
                rows.add(d.getString("game") + " : " + d.getString("rate"));
            }
            ratesList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        loader.hideLoading();
        // Every failure shows the same connection message.
        Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
