package com.draredor.matka.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import com.draredor.matka.Activity.notification.NotificationActivity;
import com.draredor.matka.R;
import com.draredor.matka.ServerTest;
import com.android.volley.NetworkDispatcher;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import nl.dionsegijn.konfetti.xml.KonfettiView;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import server.MainRoutes;

public class MainScreenTest extends ServerTest {

    /**
     * Seeds a user with wallet 250 and the prefs that MainActivity reads on start.
     */
    MainActivity main(boolean congrats) {
        server.data.newUser("9000000001", "Asha").putAll(Map.of("session", "s1", "wallet", "250"));
        RuntimeEnvironment.getApplication().getSharedPreferences("matka", 0).edit().putString("mobile", "9000000001").putString("session", "s1")
                .putString("links", "https://t.me/x").putString("whatsapp", "9876543210").putString("telegram", "1").commit();
        return Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("congrats", congrats)).setup().get();
    }

    String what(Intent i) {
        // Short label: the simple class name, or for an intent without a component, the action
        // after its 22-character prefix plus the data. android.intent.action.DIAL gives DIAL.
        return i.getComponent() != null ? i.getComponent().getClassName().replaceAll(".*\\.", "") : i.getAction().substring(22) + " " + i.getData();
    }

    String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Lets the drawer animation run for a second, steps its scroller once and flushes what that
     * posts.
     */
    void settle(MainActivity main) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        main.drawerLayout.computeScroll();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void marketListShowsMarketsAndWallet() {
        MainRoutes markets = (MainRoutes) server.routes.get("getMarkets.php");
        // Pins the server clock at noon so each market's open or closed state is fixed.
        markets.time = LocalTime.of(12, 0);
        int[] fetches = {0};
        // Wraps the route to count fetches.
        server.routes.put("getMarkets.php", p -> { fetches[0]++; return markets.answer(p); });
        MainActivity main = main(false);
        View closed = StarlineTest.row(main.recyclerView, 6, 0), open = main.recyclerView.getChildAt(1);
        assertEquals("250", main.walletText.getText().toString());
        assertEquals("250", main.preferences.getString("wallet", null));
        assertEquals("DELHI MORNING", text(closed, R.id.card_title));
        assertEquals("09:30 AM - 10:30 AM\nMarket is closed", text(closed, R.id.card_time));
        assertTrue(text(closed, R.id.card_subtitle).matches("\\d{3}-\\d\\d-\\d{3}"));
        closed.performClick();
        assertEquals("Market is already closed", ShadowToast.getTextOfLatestToast());
        open.performClick();
        Intent games = nextActivity();
        assertEquals("DelhiGames", what(games));
        assertEquals("DELHI BAZAR", games.getStringExtra("market"));
        closed.findViewById(R.id.card_icon).performClick();
        // The market name is URL-encoded, space as %20.
        assertTrue(nextActivity().getStringExtra("href").endsWith("?market=DELHI%20MORNING"));
        // Setup and the clicks above must trigger exactly one fetch.
        assertEquals(1, fetches[0]);
        Robolectric.buildActivity(MainActivity.class).setup().pause().resume();
        // Volley's default queue runs four dispatchers; the count staying 4 after a second
        // activity shows no extra queue was started.
        assertEquals(4, Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count());
    }

    @Test
    public void serverErrorStopsLoaderAndToasts() {
        server.routes.put("getMarkets.php", p -> { throw new Exception(); });
        MainActivity main = main(false);
        main.swipeRefreshLayout.setRefreshing(true);
        main.fetchData();
        waitFor(() -> !main.swipeRefreshLayout.isRefreshing());
        assertFalse(main.swipeRefreshLayout.isRefreshing());
        assertEquals("Check your internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuAndNavViewsOpenTheirScreens() {
        MainActivity main = main(false);
        // Each entry is view=expected label; @ marks the links preference opened with VIEW,
        // substituted below.
        for (String c : ("bonus_layout=NotificationActivity,join_text_layout=@,join=@,click=@,telegram=@,privacy_layout=@,terms_layout=@,"
                + "support_layout=AdminMessage,ticket_layout=AdminMessage,rules_layout=HowToPlay,upi_layout=PaymentMethodForm,"
                + "bank_layout=WithdrawDetails,promo=Notice,contact_layout=ContactUs,whatsapp_text_layout=DIAL tel:+919876543210,"
                + "share_layout=CHOOSER null,share_app_layout=CHOOSER null,rate_app_layout=VIEW market://details?id=com.draredor.matka,"
                + "bid_layout=PlayHistory,refer=Earn,history_layout=TransactionHistory,rates_layout=GameRates,starline_layout=StarlineMarkets,"
                + "deposit_layout=DepositMoney,withdraw_layout=Withdraw,play_layout=PlayHistory,profileview=UserOptions,walletview=Wallet,"
                + "card_view=Wallet,game_layout=DelhiJodiMarkets,result_layout=GameResultsMain,chart_layout=ChartMenu").split(",")) {
            String view = c.split("=")[0];
            main.findViewById(main.getResources().getIdentifier(view, "id", "com.draredor.matka")).performClick();
            assertEquals(c, view + "=" + what(nextActivity()).replace("VIEW https://t.me/x", "@"));
        }
    }

    @Test
    public void drawerButtonsMoveContentAndBackClosesDrawerFirst() {
        MainActivity main = main(false);
        View content = main.findViewById(R.id.content_view);
        for (int id : new int[]{R.id.menu_image, R.id.home_layout, R.id.nav_button}) {
            main.findViewById(id).performClick();
            settle(main);
            // An open drawer shifts content by 280 (within 1); home_layout closes it again.
            assertEquals(id == R.id.home_layout ? 0 : 280, content.getTranslationX(), 1);
        }
        // The first back closes the drawer, and only the second finishes the activity.
        main.onBackPressed();
        settle(main);
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void touchPressesAndShineRestarts() {
        MainActivity main = main(false);
        main.bonusLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Press feedback scales to 0.95 and fades to 0.7 while held.
        assertEquals(0.95f, main.bonusLayout.getScaleX(), 0.001);
        assertEquals(0.7f, main.bonusLayout.getAlpha(), 0.001);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // After 3 s the shine has restarted, leaving two animations.
        assertEquals(2, shadowOf((View) main.findViewById(R.id.shine)).getAnimations().size());
    }

    @Test
    public void congratsHandsConfettiToKonfettiView() {
        assertEquals(1, ((KonfettiView) main(true).findViewById(R.id.konfetti)).particleSystems.size());
    }

    @Test
    public void notificationsShowFifteenAndBackCloses() {
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        // Fifteen rows, the first titled Offer 1.
        assertEquals("Offer 1", text(StarlineTest.row(screen.recyclerView, 15, 0), R.id.title));
        ArrayList<View> back = new ArrayList<>();
        screen.findViewById(R.id.toolbar).findViewsWithText(back, "Back", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        back.get(0).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void logoutClearsSessionAndOpensLanguageChoice() {
        MainActivity main = main(false);
        main.logoutLayout.performClick();
        assertEquals("LanguageSelectionActivity", what(nextActivity()));
        // Logout must remove both session and mobile.
        assertFalse(main.preferences.contains("session") || main.preferences.contains("mobile"));
        assertTrue(main.isFinishing());
    }
}
