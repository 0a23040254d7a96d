package com.draredor.matka.Activity;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.notification.ClickHandler;

import base.BaseActivity;

import com.draredor.matka.R;

import net.RequestQueues;

/**
 * Shows one chart: the page at the "href" extra, in a WebView. Back (ClickHandler case 3) closes
 * it.
 */
public class Charts extends BaseActivity {

    public WebView webView;
    public String href;

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(com.bumptech.glide.c.a(base, com.bumptech.glide.c.m(base)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charts);
        webView = findViewById(R.id.chart_web);
        findViewById(R.id.back_btn).setOnClickListener(new ClickHandler(3, this));

        href = getIntent().getStringExtra("href");
        webView.setWebViewClient(new WebViewClient());
        // The page goes to the same server as the app's requests (see RequestQueues).
        webView.loadUrl(RequestQueues.rewrite(href));
    }
}
