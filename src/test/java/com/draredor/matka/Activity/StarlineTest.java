package com.draredor.matka.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.draredor.matka.R;
import com.draredor.matka.ServerTest;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.MarketRoutes;

public class StarlineTest extends ServerTest {

    @Before
    public void signInAt1230() {
        ((MarketRoutes) server.routes.get("getStarlineTimings.php")).clock = Clock.fixed(Instant.parse("2024-05-01T12:30:00Z"), ZoneOffset.UTC);
        // The session is stored on the server and in the app's preferences alike, so the app's
        // requests carry one the server knows.
        server.data.newUser("9000000001", "Asha").put("session", "s1");
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("matka", 0).edit().putString("mobile", "9000000001").putString("session", "s1").commit();
    }

    /** Waits for the list to fill, lays it out and returns its row i. */
    static View row(RecyclerView list, int count, int i) {
        // The adapter is set only once the answer has arrived.
        waitFor(() -> list.getAdapter() != null);
        assertEquals(count, list.getAdapter().getItemCount());
        // A RecyclerView attaches no rows until it is measured and laid out. getChildAt only sees
        // attached rows, and the 9000-pixel height leaves room for every row the tests reach.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(9000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 9000);
        return list.getChildAt(i);
    }

    static <T extends android.app.Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void starlineMarketRowOpensItsTimings() {
        StarlineMarkets screen = open(StarlineMarkets.class, new Intent());
        row(screen.mkList, 2, 0).performClick();
        Intent next = nextActivity();
        assertEquals(StarlineTimings.class.getName(), next.getComponent().getClassName());
        assertEquals("STARLINE MAIN", next.getStringExtra("market"));
    }

    @Test
    public void openTimingOpensGamesClosedOneIsRefused() {
        StarlineTimings screen = open(StarlineTimings.class, new Intent().putExtra("market", "STARLINE MAIN"));
        // At 12:30, row 0 is already closed: it gives a toast and opens no screen.
        row(screen.timingsList, 12, 0).performClick();
        assertEquals("Market is already closed", ShadowToast.getTextOfLatestToast());
        assertEquals(3, screen.resultList.getAdapter().getItemCount());
        row(screen.timingsList, 12, 3).performClick();
        Intent next = nextActivity();
        assertEquals(StarlineGames.class.getName(), next.getComponent().getClassName());
        assertEquals("STARLINE MAIN", next.getStringExtra("market"));
        assertEquals("01:00 PM", next.getStringExtra("timing"));
    }

    @Test
    public void copyBetPlacesTheLastBetsAgain() throws Exception {
        Map<String, String> user = server.data.users.get("9000000001");
        user.put("wallet", "100");
        StarlineGames games = open(StarlineGames.class, new Intent().putExtra("market", "STARLINE MAIN").putExtra("timing", "01:00 PM"));
        games.gameImage8.performClick();
        Intent next = nextActivity();
        assertEquals(CopyBet.class.getName(), next.getComponent().getClassName());
        View submit = open(CopyBet.class, next).findViewById(R.id.submit_bet_button);
        submit.performClick();
        assertEquals("You have no bets to copy", dialogMessage());
        // Places a first set of bets straight through the route, so CopyBet has bets to copy.
        // Map.of is immutable; the HashMap is a mutable copy of it.
        server.routes.get("place_bet.php").answer(new HashMap<>(Map.of("mobile", "9000000001", "session", "s1", "market", "STARLINE MAIN", "game", "sp", "bets", "128-10 : 12:00 PM,5-20 : 12:00 PM")));
        submit.performClick();
        assertEquals("Bet placed successfully", dialogMessage());
        // 100 minus 30 (10 + 20) for the bets above, minus 30 again for the copy, gives 40.
        assertEquals("40", user.get("wallet"));
        assertEquals("40", RuntimeEnvironment.getApplication().getSharedPreferences("matka", 0).getString("wallet", null));
        String history = server.routes.get("bid_history.php").answer(Map.of("mobile", "9000000001", "session", "s1", "type", "starline"));
        // Two bets from each placement.
        assertEquals(4, new JSONObject(history).getJSONArray("data").length());
        assertTrue(history.contains("\"session\":\"01:00 PM\""));
    }

    /** Waits for a new answer dialog and returns its message. */
    static String dialogMessage() {
        // Cleared first, so a dialog from an earlier call cannot satisfy the wait.
        ShadowAlertDialog.reset();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void jodiMarketsFillMarketsAndResultsPanel() {
        DelhiJodiMarkets screen = open(DelhiJodiMarkets.class, new Intent());
        row(screen.marketList, 4, 0);
        row(screen.jodiList, 1, 0);
        assertEquals("DISAWAR", screen.titleText.getText().toString());
        screen.jodiButton.performClick();
        assertEquals(View.VISIBLE, screen.panel.getVisibility());
        screen.backText.performClick();
        assertEquals(View.GONE, screen.panel.getVisibility());
    }

    @Test
    public void chartSearchFiltersAndRowOpensChart() {
        ChartMenu screen = open(ChartMenu.class, new Intent());
        row(screen.recyclerView, 4, 0);
        // A search with no match empties the list and clearing it brings all 4 back; "gal" is
        // expected to match GALI whatever the case.
        screen.searchField.setText("xyz");
        assertEquals(0, screen.recyclerView.getAdapter().getItemCount());
        screen.searchField.setText("");
        assertEquals(4, screen.recyclerView.getAdapter().getItemCount());
        screen.searchField.setText("gal");
        row(screen.recyclerView, 1, 0).performClick();
        Intent next = nextActivity();
        assertEquals(Charts.class.getName(), next.getComponent().getClassName());
        assertEquals("https://charts.example/adni/api/chart2/getChart.php?market=GALI", next.getStringExtra("href"));
    }

    @Test
    public void chartsLoadsTheHrefFromTheServer() {
        Charts charts = open(Charts.class, new Intent().putExtra("href", "https://charts.example/adni/api/chart2/getChart.php?market=GALI"));
        WebView web = charts.findViewById(R.id.chart_web);
        // The host in the extra is replaced: the test expects the same path and query, loaded from
        // the matka.server address.
        assertEquals(server.url() + "/adni/api/chart2/getChart.php?market=GALI", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void gameResultsShowTodaysResults() {
        GameResultsMain screen = open(GameResultsMain.class, new Intent());
        View first = row(screen.findViewById(R.id.result_list), 7, 0);
        // The title goes on past the time, so only its start is compared.
        assertEquals(true, ((android.widget.TextView) first.findViewById(R.id.title_text)).getText().toString().startsWith("DISAWAR  (05:00 AM)   "));
    }
}
