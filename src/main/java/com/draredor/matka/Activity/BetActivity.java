package com.draredor.matka.Activity;

import app.callback.ErrorCallback;
import app.callback.ResponseCallback;
import app.listener.ParamsRequest;

import dialog.LoadingDialog;

import language.LanguageStore;

import retry.RetryPolicy;

import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.draredor.matka.R;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.Locale;

import net.RequestQueues;

import request.ApiRequest;

/** Shows the "list" of "number-amount : session" bets with their total and places them (ResponseCallback 0). */
public class BetActivity extends BaseActivity {

    public ArrayList<String> list;
    public String market, game, url;
    public int total;
    public LoadingDialog loadingDialog;

    @Override
    public final void attachBaseContext(Context base) {
        // Wraps the context in the saved language before any resource is read.
        super.attachBaseContext(com.bumptech.glide.LocaleUtils.wrapContext(base, com.bumptech.glide.LocaleUtils.getSavedLanguage(base)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bet);
        com.bumptech.glide.LocaleUtils.setLanguage(getApplicationContext(), LanguageStore.getInstance(getApplicationContext()).getLanguage());
        findViewById(R.id.back_btn).setOnClickListener(view -> finish());

        url = "https://service.example/adni/api/place_bet.php";
        list = getIntent().getStringArrayListExtra("list");
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        for (String bet : list) {
            // Each entry reads "number-amount : session". The amount lies between the first '-'
            // and " : ", so "12-50 : open" adds 50 to the total.
            total += Integer.parseInt(bet.substring(bet.indexOf('-') + 1, bet.indexOf(" : ")));
        }

        ((TextView) findViewById(R.id.market_name)).setText(market.replace("_", "").toUpperCase(Locale.ROOT) + ", " + game.toUpperCase(Locale.ROOT));
        ((ListView) findViewById(R.id.bet_list)).setAdapter(new ArrayAdapter<>(this, R.layout.spinner_item, list));
        ((TextView) findViewById(R.id.total_text)).setText("Total : " + total);

        findViewById(R.id.submit_bet_button).setOnClickListener(view -> {
            // The wallet is stored as a string. A total above it is refused, and a total equal to
            // it is allowed.
            if (total > Integer.parseInt(getSharedPreferences("matka", MODE_PRIVATE).getString("wallet", "0"))) {
                Toast.makeText(this, "You don't have enough wallet balance to place this bet, Recharge your wallet to play", Toast.LENGTH_SHORT).show();
                return;
            }
            // A fresh dialog is made on each tap.
            loadingDialog = new LoadingDialog(this);
            loadingDialog.show();
            ApiRequest request = new ParamsRequest(this, url, new ResponseCallback(0, this), new ErrorCallback(0, this), 0);
            request.retryPolicy = new RetryPolicy(0);
            RequestQueues.newQueue(getApplicationContext()).add(request);
        });
    }

    /**
     * Re-reads the stored balance every time the screen comes back, not only at creation.
     */
    @Override
    public final void onResume() {
        ((TextView) findViewById(R.id.wallet_balance)).setText(getSharedPreferences("matka", MODE_PRIVATE).getString("wallet", "0"));
        super.onResume();
    }
}
