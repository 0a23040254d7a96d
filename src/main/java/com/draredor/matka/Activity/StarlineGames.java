/*
 * Shows one tile per game type for a starline market. Each tile starts the matching entry screen,
 * passing the game key plus the market and timing received from the Intent. Because the "timing"
 * key is always put on the Intent, SpDpTp and SpMotor take their timing branch: they hide the
 * open/close choice and label entries with the timing.
 */
package com.draredor.matka.Activity;

import language.LanguageStore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.draredor.matka.R;
import com.draredor.matka.Utils.latobold;

import base.BaseActivity;

import java.util.ArrayList;

public class StarlineGames extends BaseActivity {
    public static final int zero = 0;
    public String market;
    /**
     * Each image is a tappable tile, and its click handler chooses the target screen and game key.
     */
    public ImageView gameImage8,gameImage7,gameImage2, gameImage3, gameImage4,gameImage5,gameImage6,backImage, gameImage1;
    public final ArrayList<String> digits = new ArrayList<>();
    public String timing;

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(com.bumptech.glide.LocaleUtils.wrapContext(base, com.bumptech.glide.LocaleUtils.getSavedLanguage(base)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_games_starline);
        backImage = findViewById(R.id.back_btn);
        gameImage1 = findViewById(R.id.single_ank);
        gameImage2 = findViewById(R.id.jodibulk);
        gameImage3 = findViewById(R.id.sp);
        gameImage4 = findViewById(R.id.dp);
        latobold gameTypeLabel = findViewById(R.id.market_name);
        gameImage5 = findViewById(R.id.tp);
        gameImage6 = findViewById(R.id.half_sangam);
        gameImage7 = findViewById(R.id.full_sangam);
        gameImage8 = findViewById(R.id.copy_bets);


        final String token = LanguageStore.getInstance(getApplicationContext()).getLanguage() ;
        com.bumptech.glide.LocaleUtils.setLanguage(getApplicationContext(), token);

        market = getIntent().getStringExtra("market");

        // Forwarded unchanged to every screen opened from this one.
        timing = getIntent().getStringExtra("timing");

        backImage.setOnClickListener(v -> finish());

        // Single ank and jodi both open SpMotor, while sp, dp and tp open SpDpTp with their own
        // game key.
        gameImage1.setOnClickListener(v -> {
            Intent openActivity = new Intent(StarlineGames.this, SpMotor.class);
            openActivity.putExtra("game", "single_ank");
            openActivity.putExtra("market", market);
            openActivity.putExtra("timing", timing);

            startActivity(openActivity);

        });

        // For "jodi", SpMotor hides the open/close spinner whether or not a timing is present.
        gameImage2.setOnClickListener(v -> {
            Intent openActivity = new Intent(StarlineGames.this, SpMotor.class);
            openActivity.putExtra("game", "jodi");
            openActivity.putExtra("market",market);
            openActivity.putExtra("timing",timing);

            startActivity(openActivity);

        });

        gameImage3.setOnClickListener(v -> {
            Intent openActivity = new Intent(StarlineGames.this, SpDpTp.class);
            openActivity.putExtra("game", "sp");
            openActivity.putExtra("market", market);
            openActivity.putExtra("timing", timing);

            startActivity(openActivity);

        });
        gameImage4.setOnClickListener(v -> {
            Intent openActivity = new Intent(StarlineGames.this, SpDpTp.class);
            openActivity.putExtra("game", "dp");
            openActivity.putExtra("market", market);
            openActivity.putExtra("timing", timing);

            startActivity(openActivity);

        });
        gameImage5.setOnClickListener(v -> {
            Intent openActivity = new Intent(StarlineGames.this, SpDpTp.class);
            openActivity.putExtra("game", "tp");
            openActivity.putExtra("market", market);
            openActivity.putExtra("timing", timing);

            startActivity(openActivity);

        });
        // Half and full sangam have their own screens. They receive the same three extras as the
        // other tiles.
        gameImage6.setOnClickListener(v -> {
            Intent openActivity = new Intent(StarlineGames.this, HalfSangam.class);
            openActivity.putExtra("game", "half_sangam");
            openActivity.putExtra("market", market);
            openActivity.putExtra("timing", timing);

            startActivity(openActivity);

        });

        gameImage7.setOnClickListener(v -> {
            Intent openActivity = new Intent(StarlineGames.this, FullSangam.class);
            openActivity.putExtra("game", "full_sangam");
            openActivity.putExtra("market", market);
            openActivity.putExtra("timing", timing);

            startActivity(openActivity);

        });
        // The copy-bets tile sends the game key "copy_bets" to CopyBet, along with the market and
        // timing.
        gameImage8.setOnClickListener(v -> {
            Intent openActivity = new Intent(StarlineGames.this, CopyBet.class);
            openActivity.putExtra("game", "copy_bets");
            openActivity.putExtra("market", market);
            openActivity.putExtra("timing", timing);

            startActivity(openActivity);

        });


    }

    /**
     * Clears the list first, so repeated calls leave exactly the ten strings "0" through "9"
     * instead of growing the list.
     */
    public final void populateDigits(){
        digits.clear();
        digits.add("0");
        digits.add("1");
        digits.add("2");
        digits.add("3");
        digits.add("4");
        digits.add("5");
        digits.add("6");
        digits.add("7");
        digits.add("8");
        digits.add("9");
    }
}
