package com.draredor.matka.Activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.MarketAdapter;

import base.BaseActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.draredor.matka.R;

import dialog.LoadingDialog;

import java.util.ArrayList;

import net.RequestQueues;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import request.ApiRequest;

import retry.RetryPolicy;

/** Today's results of the markets from the server; a row opens that market's chart. */
public class GameResultsMain extends BaseActivity implements Response.Listener<String>, Response.ErrorListener {

    public LoadingDialog loader;

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(com.bumptech.glide.LocaleUtils.wrapContext(base, com.bumptech.glide.LocaleUtils.getSavedLanguage(base)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_results);
        findViewById(R.id.back_btn).setOnClickListener(view -> finish());
        loader = new LoadingDialog(this);
        loader.show();
        // The endpoint's file name comes from the getResults string resource.
        ApiRequest request = new ApiRequest(0, "https://panel.example/adni/api/" + getString(R.string.getResults), this, this);
        request.retryPolicy = new RetryPolicy(0);
        RequestQueues.newQueue(getApplicationContext()).add(request);
    }

    @Override
    public final void onResponse(String response) {
        loader.hideLoading();
        try {
            show(findViewById(R.id.result_list), new JSONObject(response).getJSONArray("data"));
        } catch (JSONException e) {
            // A parse failure leaves the list empty, with the loader already hidden.
            e.printStackTrace();
        }
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        loader.hideLoading();
        Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }

    /** Lists results (market, time, result) through MarketAdapter mode 1, whose rows open the market's chart. */
    public static void show(RecyclerView list, JSONArray results) throws JSONException {
        MarketAdapter adapter = new MarketAdapter();
        // names holds the row text and values the market for that row. Both are filled in the same
        // loop, so index i matches in each.
        adapter.names = new ArrayList();
        adapter.values = new ArrayList();
        adapter.context = list.getContext();
        for (int i = 0; i < results.length(); i++) {
            JSONObject item = results.getJSONObject(i);
            // A market "X" at "10:00" with result "123" shows as "X  (10:00)   123".
            adapter.names.add(item.getString("market") + "  (" + item.getString("time") + ")   " + item.getString("result"));
            adapter.values.add(item.getString("market"));
        }
        // The layout manager is set before the adapter, so the list can lay out its rows.
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
    }
}
