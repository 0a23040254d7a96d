package com.draredor.matka.Activity;

import app.notification.ClickHandler;
import app.ui.ActionClickListener;

import dialog.LoadingDialog;

import language.LanguageStore;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.draredor.matka.R;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.Locale;

/** Full sangam bet on a starline market and timing: open panna, close panna, amount (ClickHandler 4). */
public class FullSangam extends BaseActivity {

    public Spinner firstSpinner, secondSpinner;
    public EditText amountInput;
    public SharedPreferences prefs;
    public LoadingDialog loadingDialog;
    public String url, market, game, timing;

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(com.bumptech.glide.LocaleUtils.wrapContext(base, com.bumptech.glide.LocaleUtils.getSavedLanguage(base)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sangam);
        // The saved language is applied again to the application context after the view is set.
        com.bumptech.glide.LocaleUtils.setLanguage(getApplicationContext(), LanguageStore.getInstance(getApplicationContext()).getLanguage());
        firstSpinner = findViewById(R.id.first_spinner);
        secondSpinner = findViewById(R.id.second_spinner);
        amountInput = findViewById(R.id.bet_amount);
        findViewById(R.id.back_btn).setOnClickListener(new ActionClickListener(15, this));

        prefs = getSharedPreferences("matka", MODE_PRIVATE);
        url = "https://service.example/adni/api/place_sangam.php";
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        timing = getIntent().getStringExtra("timing");

        ((TextView) findViewById(R.id.market_name)).setText(market.replace("_", "").toUpperCase(Locale.ROOT) + ", " + game.toUpperCase(Locale.ROOT));
        // firstNumbers and submitListener are overridable, so HalfSangam reuses this screen with a
        // digit list and its own submit handler.
        firstSpinner.setAdapter(new ArrayAdapter<>(this, R.layout.spinner_item, firstNumbers()));
        secondSpinner.setAdapter(new ArrayAdapter<>(this, R.layout.spinner_item, pannas()));
        findViewById(R.id.submit_bet_button).setOnClickListener(submitListener());
    }

    /**
     * Re-reads the stored balance on every resume.
     */
    @Override
    public final void onResume() {
        ((TextView) findViewById(R.id.wallet_balance)).setText(prefs.getString("wallet", "0"));
        super.onResume();
    }

    public ArrayList<String> firstNumbers() {
        return pannas();
    }

    public View.OnClickListener submitListener() {
        return new ClickHandler(4, this);
    }

    /** "Select Line", then every panna: three digits rising, 0 counting as 10 ("128", "110", "000"). */
    public static ArrayList<String> pannas() {
        ArrayList<String> pannas = new ArrayList<>();
        pannas.add("Select Line");
        // The loops run to 10 and print each value % 10, so 0 comes after 9. This gives every
        // non-decreasing triple with 0 last: 220 pannas plus the heading, 221 entries.
        for (int a = 1; a <= 10; a++) {
            for (int b = a; b <= 10; b++) {
                for (int c = b; c <= 10; c++) {
                    // The leading "" makes this string concatenation, so the digits are joined,
                    // not summed.
                    pannas.add("" + a % 10 + b % 10 + c % 10);
                }
            }
        }
        return pannas;
    }
}
