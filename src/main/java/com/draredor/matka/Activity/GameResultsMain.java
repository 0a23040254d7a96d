package com.draredor.matka.Activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.MarketAdapter;

import base.BaseActivity;

import com.android.volley.RequestQueue;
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

/**
 * Today's results of the markets, as the server declares them ("data": market, time, result).
 * A row opens that market's chart.
 */
public class GameResultsMain extends BaseActivity implements Response.Listener<String>, Response.ErrorListener {

    public LoadingDialog loader;
    public RecyclerView resultList;
    public String apiUrl;

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(com.bumptech.glide.c.a(base, com.bumptech.glide.c.m(base)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_results);
        resultList = findViewById(R.id.result_list);
        findViewById(R.id.back_btn).setOnClickListener(view -> finish());

        apiUrl = "https://panel.example/adni/api/" + getString(R.string.getResults);
        loader = new LoadingDialog(this);
        loader.show();
        RequestQueue queue = RequestQueues.newQueue(getApplicationContext());
        ApiRequest request = new ApiRequest(0, apiUrl, this, this);
        request.retryPolicy = new RetryPolicy(0);
        queue.add(request);
    }

    @Override
    public final void onResponse(String response) {
        loader.hideLoading();
        try {
            JSONArray data = new JSONObject(response).getJSONArray("data");
            MarketAdapter adapter = new MarketAdapter();
            adapter.names = new ArrayList();
            adapter.values = new ArrayList();
            adapter.context = this;
            for (int i = 0; i < data.length(); i++) {
                JSONObject item = data.getJSONObject(i);
                adapter.names.add(item.getString("market") + "  (" + item.getString("time") + ")   " + item.getString("result"));
                adapter.values.add(item.getString("market"));
            }
            resultList.setLayoutManager(new LinearLayoutManager(this));
            resultList.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        loader.hideLoading();
        Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
