package com.draredor.matka.Activity;

import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.ActionClickListener;
import base.BaseActivity;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.LocaleUtils;
import com.draredor.matka.R;
import dialog.LoadingDialog;
import markup.HtmlText;
import net.RequestQueues;
import org.json.JSONException;
import org.json.JSONObject;
import request.ApiRequest;
import retry.RetryPolicy;

/** Shows the how-to-play text the server sends ("data", HTML, links clickable). */
public class HowToPlay extends BaseActivity implements Response.Listener<String>, Response.ErrorListener {

    public TextView howToPlayText;
    public LoadingDialog loader;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleUtils.wrapContext(newBase, LocaleUtils.getSavedLanguage(newBase)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_play);
        howToPlayText = findViewById(R.id.howToPlayText);
        // Makes links inside the HTML text clickable.
        howToPlayText.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.backbutton).setOnClickListener(new ActionClickListener(16, this));
        loader = new LoadingDialog(this);
        loader.show();
        RequestQueue requestQueue = RequestQueues.newQueue(getApplicationContext());
        ApiRequest request = new ApiRequest(0, "https://backend.example/api/how_to_play.php", this, this);
        request.retryPolicy = new RetryPolicy(0);
        requestQueue.add(request);
    }

    @Override
    public void onResponse(String response) {
        loader.hideLoading();
        try {
            // "data" holds HTML, rendered by HtmlText.
            howToPlayText.setText(HtmlText.fromHtml(new JSONObject(response).getString("data")));
        } catch (JSONException e) {
            // Malformed JSON leaves the text empty. The loader is already hidden.
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        loader.hideLoading();
        Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
