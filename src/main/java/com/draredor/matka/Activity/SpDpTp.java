/*
 * Lets the user enter panna bets for one market and game, then hands them to BetActivity. onCreate
 * reads the game, market, open availability and optional timing from the launching Intent, fills
 * three fixed lists of three-digit strings, and sets up the open/close choice, which is kept in
 * the field list. The submit handler checks the typed numbers and amount, splits the numbers on
 * "&" into entries that carry the amount and session, and starts BetActivity with them. onCreate
 * registers a receiver that onDestroy unregisters, and onResume refreshes the wallet text each
 * time the screen returns.
 */
package com.draredor.matka.Activity;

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

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import listener.BetClickListener;

import receiver.StatusReceiver;

import watcher.AmountWatcher;

import com.draredor.matka.R;
import com.draredor.matka.Utils.latobold;

import base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public class SpDpTp extends BaseActivity {

    public ImageView back_btn;
    public RecyclerView betlist,result_list;
    public EditText bet_amount,searchet,number;
    public LinearLayout ll_spinner,ll_footer;
    public latobold singlebtn,doublebtn,triblebtn,submit_btn,clear_bets_btn;
    public TextView wallet_balance,market_name,open_btn,close_btn;
    public Spinner open_close_spinner;
    public String game, market;
    /**
     * Stays "" unless the Intent has a "timing" extra. When that extra is present, this value
     * becomes the session label on every entry and the open/close choice is hidden.
     */
    public String timing = "";
    /**
     * Cleared and rebuilt on each submit. Each entry has the form "number-amount : session" and
     * the whole list is passed to BetActivity.
     */
    public final ArrayList<String> final_bet_list = new ArrayList<>();
    /**
     * Holds the pieces of the typed number split on "&". It is cleared on each submit, before it
     * is refilled.
     */
    public final ArrayList<String> number_list = new ArrayList<>();
    public final ArrayList<String> bet_numbers = new ArrayList<>();
    public final ArrayList<String> bet_amounts = new ArrayList<>();
    public final ArrayList<String> bet_types = new ArrayList<>();
    /**
     * The "0" default is replaced in onCreate by the "open_av" Intent extra. Only the value "1"
     * puts OPEN into the spinner.
     */
    public String dateString,time_string,open_av="0";
    public String sp;
    public int openPos=0;
    public String apiUrl;
    public LoadingDialog con;
    public static final int zero = 0;
    public SharedPreferences sb;
    // 0 = open, 1 = close
    public int list = 0;
    public StatusReceiver receiver;
    public int pannaType = 0;
    /**
     * These three fields are replaced in onCreate by the lists built there: 120 strings, 90
     * strings and 10 strings.
     */
    public ArrayList<String> pannaListA = new ArrayList<>();
    public ArrayList<String> pannaListB = new ArrayList<>();
    public ArrayList<String> singlePannaListC = new ArrayList<>();


    @Override
    public final void attachBaseContext(Context base) {
        // Wraps the base context with the saved language before any resources are resolved, so the
        // layout inflates in that language.
        super.attachBaseContext(com.bumptech.glide.LocaleUtils.wrapContext(base, com.bumptech.glide.LocaleUtils.getSavedLanguage(base)));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sp_dp_tp);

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
        // Renders the date on two lines, abbreviated month and day first and the year below, using
        // the device locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM, d\nyyyy", Locale.getDefault());
        Date date = new Date();
        String dateString = dateFormat.format(date);
        currentdate.setText(dateString);
        back_btn.setOnClickListener(view -> finish());

        ImageView clearIcon = findViewById(R.id.clear_icon);
        LinearLayout main = findViewById(R.id.main);
        singlebtn = findViewById(R.id.singlebtn);
        doublebtn = findViewById(R.id.doublebtn);
        triblebtn = findViewById(R.id.triblebtn);
        LinearLayout ll_type = findViewById(R.id.ll_type);
        NestedScrollView scrollView = findViewById(R.id.scroll_view);
        result_list = findViewById(R.id.result_recycler);


        // Reads the stored language choice and applies it to the application context as well, so
        // later getString calls use the same language.
        final String token = LanguageStore.getInstance(getApplicationContext()).getLanguage() ;
        com.bumptech.glide.LocaleUtils.setLanguage(getApplicationContext(), token);
        open_av = getIntent().getStringExtra("open_av");
        apiUrl = "https://panel.example/adni/api/" + getString(R.string.getDeclare);


        if (getIntent().hasExtra("timing"))
            timing = getIntent().getStringExtra("timing");

        // This is the same "matka" preferences file that onResume reads the wallet balance from.
        sb = this.getSharedPreferences("matka", MODE_PRIVATE);

        game = getIntent().getStringExtra("game");
        market = getIntent().getStringExtra("market");
        getIntent().getStringArrayListExtra("list");

// Initialize ArrayList for single pannaList
        ArrayList<String> singlePannaListA = new ArrayList<>();

// Add items to singlePannaList
        singlePannaListA.add("128");
        singlePannaListA.add("137");
        singlePannaListA.add("146");
        singlePannaListA.addAll(Arrays.asList("236", "245", "290", "380"));
        singlePannaListA.addAll(Arrays.asList("470", "489", "560", "678"));
        singlePannaListA.addAll(Arrays.asList("579", "589", "129", "138"));
        singlePannaListA.addAll(Arrays.asList("147", "156", "237", "246"));
        singlePannaListA.addAll(Arrays.asList("345", "390", "480", "570"));
        singlePannaListA.addAll(Arrays.asList("679", "120", "139", "148"));
        singlePannaListA.addAll(Arrays.asList("157", "238", "247", "256"));
        singlePannaListA.addAll(Arrays.asList("346", "490", "580", "670"));
        singlePannaListA.addAll(Arrays.asList("689", "130", "149", "158"));
        singlePannaListA.addAll(Arrays.asList("167", "239", "248", "257"));
        singlePannaListA.addAll(Arrays.asList("347", "356", "590", "680"));
        singlePannaListA.addAll(Arrays.asList("789", "140", "159", "168"));
        singlePannaListA.addAll(Arrays.asList("230", "249", "258", "267"));
        singlePannaListA.addAll(Arrays.asList("348", "357", "456", "690"));
        singlePannaListA.addAll(Arrays.asList("780", "123", "150", "169"));
        singlePannaListA.addAll(Arrays.asList("178", "240", "259", "268"));
        singlePannaListA.addAll(Arrays.asList("349", "358", "457", "367"));
        singlePannaListA.addAll(Arrays.asList("790", "124", "160", "179"));
        singlePannaListA.addAll(Arrays.asList("250", "269", "278", "340"));
        singlePannaListA.addAll(Arrays.asList("359", "368", "458", "467"));
        singlePannaListA.addAll(Arrays.asList("890", "125", "134", "170"));
        singlePannaListA.addAll(Arrays.asList("189", "260", "279", "350"));
        singlePannaListA.addAll(Arrays.asList("369", "378", "459", "567"));
        singlePannaListA.addAll(Arrays.asList("468", "126", "135", "180"));
        singlePannaListA.addAll(Arrays.asList("234", "270", "289", "360"));
        singlePannaListA.addAll(Arrays.asList("379", "450", "469", "478"));
        singlePannaListA.addAll(Arrays.asList("568", "127", "136", "145"));
        singlePannaListA.addAll(Arrays.asList("190", "235", "280", "370"));
        singlePannaListA.addAll(Arrays.asList("479", "460", "569", "389"));
        singlePannaListA.add("578");
        pannaListA = singlePannaListA;


        // Builds 90 strings in which two of the three digits are the same, such as "100" or "119":
        // 5 single adds, 21 groups of four and a final "334".
        ArrayList<String> singlePannaListB = new ArrayList<>();
        singlePannaListB.add("100");
        singlePannaListB.add("119");
        singlePannaListB.add("155");
        singlePannaListB.add("227");
        singlePannaListB.add("335");
        singlePannaListB.addAll(Arrays.asList("344", "399", "588", "669"));
        singlePannaListB.addAll(Arrays.asList("200", "110", "228", "255"));
        singlePannaListB.addAll(Arrays.asList("336", "499", "660", "688"));
        singlePannaListB.addAll(Arrays.asList("778", "300", "166", "229"));
        singlePannaListB.addAll(Arrays.asList("337", "355", "445", "599"));
        singlePannaListB.addAll(Arrays.asList("779", "788", "400", "112"));
        singlePannaListB.addAll(Arrays.asList("220", "266", "338", "446"));
        singlePannaListB.addAll(Arrays.asList("455", "699", "770", "500"));
        singlePannaListB.addAll(Arrays.asList("113", "122", "177", "339"));
        singlePannaListB.addAll(Arrays.asList("366", "447", "799", "889"));
        singlePannaListB.addAll(Arrays.asList("600", "114", "277", "330"));
        singlePannaListB.addAll(Arrays.asList("448", "466", "556", "880"));
        singlePannaListB.addAll(Arrays.asList("899", "700", "115", "133"));
        singlePannaListB.addAll(Arrays.asList("188", "223", "377", "449"));
        singlePannaListB.addAll(Arrays.asList("557", "566", "800", "116"));
        singlePannaListB.addAll(Arrays.asList("224", "233", "288", "440"));
        singlePannaListB.addAll(Arrays.asList("477", "558", "990", "900"));
        singlePannaListB.addAll(Arrays.asList("117", "144", "199", "225"));
        singlePannaListB.addAll(Arrays.asList("388", "559", "577", "667"));
        singlePannaListB.addAll(Arrays.asList("550", "668", "244", "299"));
        singlePannaListB.addAll(Arrays.asList("226", "488", "677", "118"));
        singlePannaListB.add("334");
        pannaListB = singlePannaListB;


        // Builds ten strings that repeat one digit three times, from "000" through "999".
        ArrayList<String> singlePannaListC = new ArrayList<>();
        singlePannaListC.add("000");
        singlePannaListC.add("111");
        singlePannaListC.add("222");
        singlePannaListC.add("333");
        singlePannaListC.add("444");
        singlePannaListC.addAll(Arrays.asList("555", "666", "777", "888"));
        singlePannaListC.add("999");
        this.singlePannaListC = singlePannaListC;


        // Removes underscores from the market and uppercases both parts. For example, market
        // "day_one" with game "sp" shows "DAYONE, SP". Locale.ROOT keeps the uppercasing the same
        // whatever the device language is.
        market_name.setText(market.replace("_", "").toUpperCase(Locale.ROOT) + ", " + game.toUpperCase(Locale.ROOT));

        // A jodi game or a timing-based launch needs no session choice, so the spinner row is
        // hidden. Submit then labels entries "OPEN" or with the timing.
        if (game.equals("jodi") || getIntent().hasExtra("timing")) {
            open_close_spinner.setVisibility(View.GONE);
            ll_spinner.setVisibility(View.GONE);
        } else {
            // OPEN is offered only when open_av is "1". CLOSE is always offered, so the spinner is
            // never empty.
            ArrayList<String> openBazar = new ArrayList<>();
            if (open_av.equals("1")) {
                openBazar.add("OPEN");
            }
            openBazar.add("CLOSE");
            ArrayAdapter<String> openAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, openBazar);
            open_close_spinner.setAdapter(openAdapter);
            ll_spinner.setVisibility(View.VISIBLE);
            // When the open session is unavailable, close is preselected. Setting list to 1 means
            // a submit without any button tap labels entries CLOSE, and the styling shows close as
            // chosen.
            if(open_av.equals("0")){
                list=1;
                close_btn.setTextColor(getResources().getColor(R.color.white));
                close_btn.setBackgroundColor(getResources().getColor(R.color.theme));

                open_btn.setTextColor(getResources().getColor(R.color.md_green_500));
                open_btn.setBackgroundColor(getResources().getColor(R.color.md_green_100));
            }
        }


        // Selects the open session. Submit reads list, so the color swap here is only the visible
        // side of that choice.
        open_btn.setOnClickListener(view -> {
            list = 0;
            close_btn.setTextColor(getResources().getColor(R.color.theme));
            close_btn.setBackgroundColor(getResources().getColor(R.color.md_white_1000));
            open_btn.setTextColor(getResources().getColor(R.color.white));
            open_btn.setBackgroundColor(getResources().getColor(R.color.md_green_500));
        });

        // Selects the close session by setting list to 1 and giving close_btn the selected colors.
        close_btn.setOnClickListener(view -> {
            list = 1;
            close_btn.setTextColor(getResources().getColor(R.color.white));
            close_btn.setBackgroundColor(getResources().getColor(R.color.theme));

            open_btn.setTextColor(getResources().getColor(R.color.md_green_500));
            open_btn.setBackgroundColor(getResources().getColor(R.color.md_green_100));
        });

        // The single/double/triple buttons only restyle themselves; the session stays as chosen.
        singlebtn.setOnClickListener(view -> {
            singlebtn.setTextColor(getResources().getColor(R.color.white));
            singlebtn.setBackgroundColor(getResources().getColor(R.color.md_green_500));

            doublebtn.setTextColor(getResources().getColor(R.color.md_green_900));
            doublebtn.setBackgroundColor(getResources().getColor(R.color.md_green_200));

            triblebtn.setTextColor(getResources().getColor(R.color.md_green_900));
            triblebtn.setBackgroundColor(getResources().getColor(R.color.md_green_200));
        });

        doublebtn.setOnClickListener(view -> {
            singlebtn.setTextColor(getResources().getColor(R.color.md_green_900));
            singlebtn.setBackgroundColor(getResources().getColor(R.color.md_green_200));

            doublebtn.setTextColor(getResources().getColor(R.color.white));
            doublebtn.setBackgroundColor(getResources().getColor(R.color.md_green_500));

            triblebtn.setTextColor(getResources().getColor(R.color.md_green_900));
            triblebtn.setBackgroundColor(getResources().getColor(R.color.md_green_200));
        });

        triblebtn.setOnClickListener(view -> {
            singlebtn.setTextColor(getResources().getColor(R.color.md_green_900));
            singlebtn.setBackgroundColor(getResources().getColor(R.color.md_green_200));

            doublebtn.setTextColor(getResources().getColor(R.color.md_green_900));
            doublebtn.setBackgroundColor(getResources().getColor(R.color.md_green_200));

            triblebtn.setTextColor(getResources().getColor(R.color.white));
            triblebtn.setBackgroundColor(getResources().getColor(R.color.md_green_500));
        });


        // Attaches an AmountWatcher to the amount box. The handler passes it this activity and the
        // value 9.
        bet_amount.addTextChangedListener(new AmountWatcher(9, this));


        // Register the receiver; onDestroy unregisters it. From Android 13 it is marked as not
        // exported, which Android 14 requires; the picks are broadcast by this app.
        receiver = new StatusReceiver(8, this);
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, new IntentFilter(Intent.ACTION_MAIN), RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, new IntentFilter(Intent.ACTION_MAIN));
        }

        // Reads both boxes at tap time, so it always uses the latest text rather than any cached
        // value.
        submit_btn.setOnClickListener(view -> {
            String bet_number = number.getText().toString();
            String bet_amount_from_box = bet_amount.getText().toString();
            String openCloseText;

            // The session label is chosen in this order: a timing extra first, then jodi as
            // "OPEN", then the open/close state in list.
            if (getIntent().hasExtra("timing"))
                openCloseText = timing;
            else if (game.equals("jodi"))
                openCloseText = "OPEN";
            else if (list == 0)
                openCloseText = "OPEN";
            else
                openCloseText = "CLOSE";


            // The number is rejected when it is empty, or when it contains every digit from 0
            // through 9 somewhere in the text. Any other text passes, including letters.
            if (bet_number.isEmpty() || bet_number.contains("0") && bet_number.contains("1") && bet_number.contains("2") && bet_number.contains("3") && bet_number.contains("4") && bet_number.contains("5") && bet_number.contains("6") && bet_number.contains("7") && bet_number.contains("8") && bet_number.contains("9")) {
                Toast.makeText(SpDpTp.this, "Enter Valid Numbers", Toast.LENGTH_SHORT).show();
                return;
            }

            // Only whole positive numbers of up to nine digits are accepted.
            if (!bet_amount_from_box.matches("[0-9]{1,9}") || Integer.parseInt(bet_amount_from_box) <= 0) {
                // The regex runs first, so parseInt only ever sees up to nine digits. 999999999
                // fits in an int, so parsing cannot throw, and inputs such as "0" or "000" parse
                // to 0 and land here.
                Toast.makeText(SpDpTp.this, "Enter a Valid Bid Amount", Toast.LENGTH_SHORT).show();
                return;
            }

            // For example, "128&137" gives ["128", "137"]. String.split drops trailing empty
            // pieces, so "128&" gives ["128"], but a leading "&" leaves an empty first piece.
            String[] bet_string = bet_number.split("&");
            // Both lists are fields, so they are cleared here; otherwise a second submit would
            // resend the entries from the first one.
            number_list.clear();
            final_bet_list.clear();

            for (String s : bet_string) {
                number_list.add(s);
            }

            for (String number : number_list) {
                // With amount "10" and session OPEN, the numbers 128 and 137 become "128-10 :
                // OPEN" and "137-10 : OPEN".
                final_bet_list.add(number + "-" + bet_amount_from_box + " : " + openCloseText);
            }

            // Only the list, market and game go along. The session travels inside each entry
            // string rather than as its own extra.
            Intent a = new Intent(SpDpTp.this, BetActivity.class);
            a.putExtra("list", final_bet_list);
            a.putExtra("market", market);
            a.putExtra("game", game);

            startActivity(a);
        });

        // Clearing the bets is handled by a BetClickListener built with this activity and 1.
        clear_bets_btn.setOnClickListener(new BetClickListener(this, 1));

    }


    @Override
    public final void onDestroy() {
        // Pairs with the registration in onCreate; the receiver is unregistered before the
        // activity is torn down.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        // Re-reads the balance on every resume, so a value written while another screen was in
        // front shows on return. The default is "0" when nothing is stored.
        wallet_balance.setText(getSharedPreferences("matka", MODE_PRIVATE).getString("wallet", "0"));
        super.onResume();
    }

}
