package com.draredor.matka.Activity;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.notification.ClickHandler;

import base.BaseActivity;

import com.draredor.matka.R;

import net.RequestQueues;

/** Shows the chart page at the "href" extra in a WebView (through the matka.server setting); back is ClickHandler 3. */
public class Charts extends BaseActivity {

    @Override
    public final void attachBaseContext(Context base) {
        // Applies the saved language before the layout is inflated.
        super.attachBaseContext(com.bumptech.glide.LocaleUtils.wrapContext(base, com.bumptech.glide.LocaleUtils.getSavedLanguage(base)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charts);
        findViewById(R.id.back_btn).setOnClickListener(new ClickHandler(3, this));
        WebView webView = findViewById(R.id.chart_web);
        // A plain WebViewClient keeps link clicks inside this WebView instead of handing them to a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        // The href extra goes through RequestQueues.rewrite before it is loaded.
        webView.loadUrl(RequestQueues.rewrite(getIntent().getStringExtra("href")));
    }
}
