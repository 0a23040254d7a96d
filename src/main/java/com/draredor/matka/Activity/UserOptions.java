/*
 * Shows a menu of history and timing screens and routes each tap through UserOptionsClickListener,
 * which receives this activity and a code from 0 to 6. openOption turns codes 1 to 6 into the
 * screen to start. Unlike the other screens here, it does not override attachBaseContext, and it
 * draws its window edge to edge.
 */
package com.draredor.matka.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.WindowCompat;

import base.BaseActivity;

import app.listener.UserOptionsClickListener;

public class UserOptions extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    public View starlineHistoryView, starlineTimingsView, delhiHistoryView, delhiMarketsView;
    public View bidHistoryView;
    public View gameResultsView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so the window lays out edge to edge before the layout
        // inflates.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        setContentView(2131427403);
        // The back icon takes code 0; the option views below take codes 1 to 6 in the same order
        // that openOption checks them.
        findViewById(2131230814).setOnClickListener(new UserOptionsClickListener(this, 0));
        this.bidHistoryView = findViewById(2131230827);
        this.gameResultsView = findViewById(2131231014);
        this.starlineHistoryView = findViewById(2131231069);
        this.starlineTimingsView = findViewById(2131231071);
        this.delhiHistoryView = findViewById(2131231070);
        this.delhiMarketsView = findViewById(2131231068);
        this.bidHistoryView.setOnClickListener(new UserOptionsClickListener(this, 1));
        this.gameResultsView.setOnClickListener(new UserOptionsClickListener(this, 2));

        this.starlineHistoryView.setOnClickListener(new UserOptionsClickListener(this, 3));
        this.starlineTimingsView.setOnClickListener(new UserOptionsClickListener(this, 4));
        this.delhiHistoryView.setOnClickListener(new UserOptionsClickListener(this, 5));
        this.delhiMarketsView.setOnClickListener(new UserOptionsClickListener(this, 6));
    }


    /**
     * Starts the screen for a code from 1 to 6: play history, game results, play history with type
     * starline, starline timings, play history with type delhi, or the jodi markets screen. Any
     * other value, including 0, starts nothing. PlayHistory serves three of the entries and tells
     * them apart only by the type extra, which is absent for code 1.
     */
    public final void openOption(int position) {
        if (position == 1) {
            startActivity(new Intent(this, PlayHistory.class));
        } else if (position == 2) {
            startActivity(new Intent(this, GameResultsMain.class));
        } else if (position == 3) {
            startActivity(new Intent(this, PlayHistory.class).putExtra("type", "starline"));
        } else if (position == 4) {
            startActivity(new Intent(this, StarlineTimings.class));
        } else if (position == 5) {
            startActivity(new Intent(this, PlayHistory.class).putExtra("type", "delhi"));
        } else if (position == 6) {
            startActivity(new Intent(this, DelhiJodiMarkets.class));
        }

        this.starlineHistoryView = findViewById(2131231069);
        this.starlineTimingsView = findViewById(2131231071);
        this.delhiHistoryView = findViewById(2131231070);
        this.delhiMarketsView = findViewById(2131231068);
    }
}
