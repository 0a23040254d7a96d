/*
 * Lets the user enter bets for single ank, jodi and similar games, then hands them to BetActivity
 * in the same entry format as SpDpTp. onCreate reads the game, market, open availability, optional
 * timing and a "list" of timings from the Intent, then sets up the open/close choice kept in list.
 * The submit handler checks the number and amount, splits the number on "&", tags each piece with
 * the amount and session, and starts BetActivity. The back and clear buttons use shared listener
 * classes, and a receiver lives from onCreate to onDestroy.
 */
package com.draredor.matka.Activity;

import app.ui.ActionClickListener;

import dialog.LoadingDialog;

import language.LanguageStore;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.draredor.matka.R;
import com.draredor.matka.Utils.latobold;

import base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import listener.SpMotorClickListener;

import receiver.StatusReceiver;

public class SpMotor extends BaseActivity {

    public ImageView back_btn;
    public RecyclerView betlist;
    public EditText bet_amount,searchet,number;
    public LinearLayout ll_spinner,ll_footer;
    public latobold submit_btn,clear_bets_btn;
    public TextView wallet_balance,market_name,open_btn,close_btn;
    public Spinner open_close_spinner;
    public String game, market;
    /**
     * Stays "" unless the "timing" extra is present; when it is, this value becomes the session
     * label on every submitted entry.
     */
    public String timing = "";
    public final ArrayList<String> final_bet_list = new ArrayList<>();
    public final ArrayList<String> number_list = new ArrayList<>();
    public final ArrayList<String> bet_types = new ArrayList<>();
    public String dateString,time_string,open_av="0";
    public String sp, ds="";
    /**
     * Replaced in onCreate by the Intent's "list" extra, which may be null when the caller did not
     * send one.
     */
    public ArrayList<String>timings_list = new ArrayList<String>();
    public int openPos=0;
    public String apiUrl;
    public LoadingDialog con;
    public static final int zero = 0;
    public SharedPreferences sb;
    // 0 = open, 1 = close
    public int list = 0;
    public StatusReceiver receiver;


    @Override
    public final void attachBaseContext(Context base) {
        // Applies the saved language to the base context before the layout and strings are
        // resolved.
        super.attachBaseContext(com.bumptech.glide.LocaleUtils.wrapContext(base, com.bumptech.glide.LocaleUtils.getSavedLanguage(base)));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sp_motor);

        back_btn = findViewById(R.id.back_btn);
        open_close_spinner = findViewById(R.id.open_close_spinner);
        number = findViewById(R.id.number);
        bet_amount = findViewById(R.id.bet_amount);
        submit_btn = findViewById(R.id.submit_bet_button);
        betlist = findViewById(R.id.list_bets);
        searchet = findViewById(R.id.search);
        clear_bets_btn = findViewById(R.id.clear_bets_btn);
        market_name = findViewById(R.id.market_name);
        wallet_balance = findViewById(R.id.wallet_balance);
        TextView game_type = findViewById(R.id.market_name);
        open_btn = findViewById(R.id.open_btn);
        close_btn = findViewById(R.id.close_btn);
        ll_spinner = findViewById(R.id.ll_spinner);
        ll_footer = findViewById(R.id.ll_footer);
        TextView currentdate = findViewById(R.id.currentdate);
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM, d\nyyyy", Locale.getDefault());
        Date date = new Date();
        String dateString = dateFormat.format(date);
        currentdate.setText(dateString);
        // The back action is delegated to ActionClickListener with code 23 rather than calling
        // finish directly.
        back_btn.setOnClickListener(new ActionClickListener(23, this));



        final String token = LanguageStore.getInstance(getApplicationContext()).getLanguage() ;
        // Applies the stored language to the application context so that strings loaded later
        // match the activity.
        com.bumptech.glide.LocaleUtils.setLanguage(getApplicationContext(), token);
        open_av = getIntent().getStringExtra("open_av");
        apiUrl = "https://panel.example/adni/api/" + getString(R.string.getDeclare);


        // A timing launch hides the whole spinner row at once. The jodi path below hides only the
        // spinner view itself.
        if (getIntent().hasExtra("timing")){
            timing = getIntent().getStringExtra("timing");
            ll_spinner.setVisibility(View.GONE);
        }

        sb = this.getSharedPreferences("matka", MODE_PRIVATE);

        game = getIntent().getStringExtra("game");
        market = getIntent().getStringExtra("market");
        timings_list = getIntent().getStringArrayListExtra("list");


        // Strips underscores from the market and uppercases both parts with Locale.ROOT, so
        // "day_one" with game "jodi" shows "DAYONE, JODI".
        market_name.setText(market.replace("_", "").toUpperCase(Locale.ROOT) + ", " + game.toUpperCase(Locale.ROOT));

        if (game.equals("jodi") || getIntent().hasExtra("timing")) {
            open_close_spinner.setVisibility(View.GONE);
        } else {
            ArrayList<String> openBazar = new ArrayList<>();
            // The OPEN option appears only when open_av is "1"; CLOSE is always present.
            if (open_av.equals("1")) {
                openBazar.add("OPEN");
            }
            openBazar.add("CLOSE");
            ArrayAdapter<String> openAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, openBazar);
            open_close_spinner.setAdapter(openAdapter);
            ll_spinner.setVisibility(View.VISIBLE);
            // When the open session is unavailable, close is preselected by setting list to 1, so
            // an untouched submit labels entries CLOSE.
            if(open_av.equals("0")){
                list=1;
                close_btn.setTextColor(getResources().getColor(R.color.white));
                close_btn.setBackgroundColor(getResources().getColor(R.color.theme));

                open_btn.setTextColor(getResources().getColor(R.color.md_green_500));
                open_btn.setBackgroundColor(getResources().getColor(R.color.md_green_100));
            }
        }


        // Tapping open sets list to 0, which the submit handler reads, and restyles the two
        // buttons to show the choice.
        open_btn.setOnClickListener(view -> {
            list = 0;
            close_btn.setTextColor(getResources().getColor(R.color.theme));
            close_btn.setBackgroundColor(getResources().getColor(R.color.md_white_1000));
            open_btn.setTextColor(getResources().getColor(R.color.white));
            open_btn.setBackgroundColor(getResources().getColor(R.color.md_green_500));
        });

        close_btn.setOnClickListener(view -> {
            list = 1;
            close_btn.setTextColor(getResources().getColor(R.color.white));
            close_btn.setBackgroundColor(getResources().getColor(R.color.theme));

            open_btn.setTextColor(getResources().getColor(R.color.md_green_500));
            open_btn.setBackgroundColor(getResources().getColor(R.color.md_green_100));
        });


        // Register the receiver; onDestroy unregisters it. From Android 13 it is marked as not
        // exported, which Android 14 requires; the picks are broadcast by this app.
        receiver = new StatusReceiver(9, this);
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, new IntentFilter(Intent.ACTION_MAIN), RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, new IntentFilter(Intent.ACTION_MAIN));
        }

        submit_btn.setOnClickListener(view -> {
            String bet_number = number.getText().toString();
            String bet_amount_from_box = bet_amount.getText().toString();
            String openCloseText;

            // The label comes from the timing extra if present, otherwise "OPEN" for jodi,
            // otherwise from list.
            if (getIntent().hasExtra("timing"))
                openCloseText = timing;
            else if (game.equals("jodi"))
                openCloseText = "OPEN";
            else if (list == 0)
                openCloseText = "OPEN";
            else
                openCloseText = "CLOSE";


            // As in SpDpTp, the input is rejected when it is empty or contains every digit 0
            // through 9.
            if (bet_number.isEmpty() || bet_number.contains("0") && bet_number.contains("1") && bet_number.contains("2") && bet_number.contains("3") && bet_number.contains("4") && bet_number.contains("5") && bet_number.contains("6") && bet_number.contains("7") && bet_number.contains("8") && bet_number.contains("9")) {
                Toast.makeText(SpMotor.this, "Enter Valid Numbers", Toast.LENGTH_SHORT).show();
                return;
            }

            // The regex limits the input to nine digits, so parseInt stays below the int limit and
            // cannot throw. A zero value is refused by the second test.
            if (!bet_amount_from_box.matches("[0-9]{1,9}") || Integer.parseInt(bet_amount_from_box) <= 0) {
                Toast.makeText(SpMotor.this, "Enter a Valid Bid Amount", Toast.LENGTH_SHORT).show();
                return;
            }


            // A number such as "5&7" becomes two entries. Trailing empty pieces are dropped by
            // split, but leading ones are kept.
            String[] bet_string = bet_number.split("&");
            number_list.clear();
            final_bet_list.clear();

            for (String s : bet_string) {
                number_list.add(s);
            }

            for (String number : number_list) {
                // For example, amount "50" with session CLOSE turns "5" into "5-50 : CLOSE".
                final_bet_list.add(number + "-" + bet_amount_from_box + " : " + openCloseText);
            }

            Intent a = new Intent(SpMotor.this, BetActivity.class);
            a.putExtra("list", final_bet_list);
            a.putExtra("market", market);
            a.putExtra("game", game);

            startActivity(a);
        });

        // The clear button is handled by SpMotorClickListener with code 3.
        clear_bets_btn.setOnClickListener(new SpMotorClickListener(this, 3));

    }



    @Override
    public final void onDestroy() {
        // Unregisters the receiver registered in onCreate, before the activity is destroyed.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        // Reads the stored wallet text again on each resume, falling back to "0".
        wallet_balance.setText(getSharedPreferences("matka", MODE_PRIVATE).getString("wallet", "0"));
        super.onResume();
    }

}
