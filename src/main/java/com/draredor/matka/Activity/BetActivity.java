package com.draredor.matka.Activity;

import app.callback.ErrorCallback;
import app.callback.ResponseCallback;
import app.listener.ParamsRequest;

import dialog.LoadingDialog;

import language.LanguageStore;

import retry.RetryPolicy;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.draredor.matka.R;
import com.draredor.matka.Utils.latobold;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.Locale;

import net.RequestQueues;

import request.ApiRequest;

/**
 * Confirms the bets an entry screen built: shows the "list" of "number-amount : session" bets for
 * the "market" and "game" extras with their total, and places them with the server. A total over
 * the stored wallet is refused before sending; once placed, the new wallet is saved and ThankYou
 * opens (ResponseCallback 0).
 */
public class BetActivity extends BaseActivity {

    public ArrayList<String> list;
    public String market, game, url;
    public int total;
    public SharedPreferences prefs;
    public LoadingDialog loadingDialog;

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(com.bumptech.glide.c.a(base, com.bumptech.glide.c.m(base)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bet);
        com.bumptech.glide.c.w(getApplicationContext(), LanguageStore.getInstance(getApplicationContext()).getLanguage());

        ImageView back_btn = findViewById(R.id.back_btn);
        TextView market_name = findViewById(R.id.market_name);
        ListView bet_list = findViewById(R.id.bet_list);
        TextView total_text = findViewById(R.id.total_text);
        latobold submit_btn = findViewById(R.id.submit_bet_button);
        back_btn.setOnClickListener(view -> finish());

        prefs = getSharedPreferences("matka", MODE_PRIVATE);
        url = "https://service.example/adni/api/place_bet.php";
        list = getIntent().getStringArrayListExtra("list");
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");

        // The amount sits between the first "-" and " : ", e.g. 50 in "128-50 : OPEN".
        total = 0;
        for (String bet : list) {
            total += Integer.parseInt(bet.substring(bet.indexOf('-') + 1, bet.indexOf(" : ")));
        }

        market_name.setText(market.replace("_", "").toUpperCase(Locale.ROOT) + ", " + game.toUpperCase(Locale.ROOT));
        bet_list.setAdapter(new ArrayAdapter<>(this, R.layout.spinner_item, list));
        total_text.setText("Total : " + total);

        submit_btn.setOnClickListener(view -> {
            if (total > Integer.parseInt(prefs.getString("wallet", "0"))) {
                Toast.makeText(this, "You don't have enough wallet balance to place this bet, Recharge your wallet to play", Toast.LENGTH_SHORT).show();
                return;
            }
            loadingDialog = new LoadingDialog(this);
            loadingDialog.show();
            RequestQueue queue = RequestQueues.newQueue(getApplicationContext());
            ApiRequest request = new ParamsRequest(this, url, new ResponseCallback(0, this), new ErrorCallback(0, this), 0);
            request.retryPolicy = new RetryPolicy(0);
            queue.add(request);
        });
    }

    @Override
    public final void onResume() {
        ((TextView) findViewById(R.id.wallet_balance)).setText(getSharedPreferences("matka", MODE_PRIVATE).getString("wallet", "0"));
        super.onResume();
    }
}
