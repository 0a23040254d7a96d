/*
 * Runs a chart screen. It applies the saved language, binds a list and a search box, shows a
 * loading dialog and queues one request to the chart endpoint. Both the success and the error
 * callback are separate ResponseListener objects built on this activity. Typing in the search box
 * is observed by a SearchTextWatcher made with code 3 and this activity.
 */
package com.draredor.matka.Activity;

import app.ui.ActionClickListener;

import dialog.LoadingDialog;

import language.LanguageStore;

import retry.RetryPolicy;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.LocaleUtils;
import com.draredor.matka.R;

import base.BaseActivity;

import java.util.ArrayList;


import net.RequestQueues;

import com.android.volley.RequestQueue;

import handlers.ApiRequest;
import handlers.ResponseListener;

import watchers.SearchTextWatcher;

public class ChartMenu extends BaseActivity
{
    public static final int INITIAL_STATE = 0;
    public LoadingDialog loader;
    /**
     * Raw, untyped lists kept public, so any object handed this activity, such as the listeners
     * and the watcher, can reach them.
     */
    public final ArrayList items = new ArrayList<>();
    public final ArrayList filteredItems = new ArrayList<>();
    public String apiUrl;
    public RecyclerView recyclerView;
    public EditText searchField;

    @Override
    public final void attachBaseContext(Context context)
    {
        // Android calls this before onCreate, so the language read here decides which resources
        // the layout and every later getString resolve against.
        String lang = LocaleUtils.getSavedLanguage(context);
        super.attachBaseContext(LocaleUtils.wrapContext(context, lang));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.deli_chart);
        recyclerView = findViewById(R.id.gamers_recycler);
        searchField = findViewById(R.id.button10);

        // This reads LanguageStore rather than the value used in attachBaseContext and applies it
        // to the application context. This activity's own resources were already chosen when the
        // base context was attached.
        String languageToLoad  =  LanguageStore.getInstance(getApplicationContext()).getLanguage(); // your language
        LocaleUtils.setLanguage(getApplicationContext(), languageToLoad);


        // The path suffix is a string resource, so it is resolved through the locale-wrapped
        // context.
        apiUrl ="https://api.service.example/adni/api/"+getString(R.string.delhichartGet);

        findViewById(R.id.backbutton).setOnClickListener(new ActionClickListener(12, this));

        // Initially load data
        loader = new LoadingDialog(this);
        // Nothing in onCreate hides the dialog again. The listeners receive this activity and can
        // reach the public loader field.
        loader.show();
        RequestQueue queue = RequestQueues.newQueue(getApplicationContext());
        // The last argument is a mode code. This screen passes 0, DelhiJodiMarkets passes 1 and
        // ForgotPassword passes 2 to the same ApiRequest constructor.
        request.ApiRequest stringRequest = new ApiRequest(this,
                apiUrl,
                new ResponseListener(this),
                new ResponseListener(this),
                0
        );
        // RetryPolicy(0) is set before the request is queued so it applies to the first
        // attempt.
        stringRequest.retryPolicy = new RetryPolicy(0);

        queue.add(stringRequest);

        // Set up search functionality
        searchField.addTextChangedListener(new SearchTextWatcher(3, this));
    }
}
