package com.draredor.matka.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.draredor.matka.R;
import com.draredor.matka.ServerTest;

import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Bet entry and placement against the fake server. The wallet is kept both on the server user and
 * in the matka prefs, and the tests check both.
 */
public class BetsTest extends ServerTest {

    static final String LOW = "You don't have enough wallet balance";

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("matka", 0);
    }

    /**
     * Creates the server user and mirrors mobile, session and wallet into prefs so both copies
     * start equal.
     */
    Map<String, String> user(String wallet) {
        Map<String, String> user = server.data.newUser("9000000001", "Asha");
        user.put("session", "s1");
        user.put("wallet", wallet);
        prefs().edit().putString("mobile", "9000000001").putString("session", "s1").putString("wallet", wallet).commit();
        return user;
    }

    /**
     * Extras shared by every bet screen opened in these tests.
     */
    static Intent game(String game) {
        return new Intent().putExtra("market", "main_bazar").putExtra("game", game).putExtra("open_av", "1");
    }

    /**
     * Each bet line reads number-amount : SESSION, the same form the entry screens send.
     */
    static BetActivity bet(String... bets) {
        return Robolectric.buildActivity(BetActivity.class, game("sp").putExtra("list", new ArrayList<>(List.of(bets)))).setup().get();
    }

    /**
     * A placed bet must open ThankYou and leave the new balance in both wallet copies.
     */
    static void placed(String wallet, Map<String, String> user) {
        assertEquals(ThankYou.class.getName(), nextActivity().getComponent().getClassName());
        assertEquals(wallet, user.get("wallet"));
        assertEquals(wallet, prefs().getString("wallet", null));
    }

    @Test
    public void gameCardsOpenTheirScreens() {
        DelhiGames games = delhiGames("12:00 AM - 11:59 PM");
        View[] cards = {games.cardOne, games.cardTwo, games.cardThree, games.cardFour, games.cardFive};
        // The last two cards share SpDpTp and differ only by the game extra.
        List<Class<? extends Activity>> screens = List.of(SingleBet.class, JodiBulk.class, SinglePannaBulk.class, SpDpTp.class, SpDpTp.class);
        String[] names = {"single_ank", "jodi", "sp", "dp", "tp"};
        for (int i = 0; i < 5; i++) {
            cards[i].performClick();
            Intent next = nextActivity();
            assertEquals(screens.get(i).getName(), next.getComponent().getClassName());
            assertEquals(names[i], next.getStringExtra("game"));
            // Starting each target checks that it accepts the extras its card sent.
            Robolectric.buildActivity(screens.get(i), next).setup();
        }
    }

    static DelhiGames delhiGames(String timing) {
        return Robolectric.buildActivity(DelhiGames.class, new Intent().putExtra("market", "main_bazar").putExtra("timing", timing)).setup().get();
    }

    @Test
    public void openSessionOnlyBeforeTheOpenTime() {
        // Picks an offset that makes the local clock read about 12:00. At 09:00 UTC (32 400 s) it
        // is 43 200 - 32 400 = +03:00. The value is truncated to whole minutes and stays within
        // ±12 h.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds((int) (43_200 - System.currentTimeMillis() / 1000 % 86_400) / 60 * 60)));
        for (String timing : new String[]{"11:00 AM - 01:00 PM", "01:00 PM - 02:00 PM"}) {
            delhiGames(timing).cardFour.performClick();
            SpDpTp entry = Robolectric.buildActivity(SpDpTp.class, nextActivity()).setup().get();
            // At noon a 01:00 PM open is still ahead, so OPEN and CLOSE are offered. For 11:00 AM
            // the open has passed, so only CLOSE is offered, at list 1.
            boolean ahead = timing.startsWith("01");
            assertEquals(ahead ? 2 : 1, entry.open_close_spinner.getCount());
            assertEquals(ahead ? "OPEN" : "CLOSE", entry.open_close_spinner.getItemAtPosition(0));
            assertEquals(ahead ? 0 : 1, entry.list);
        }
        // Restores the default time zone so later tests see the real clock.
        TimeZone.setDefault(null);
    }

    @Test
    public void pickedNumbersGoToBetActivity() {
        SpDpTp entry = Robolectric.buildActivity(SinglePannaBulk.class, game("sp")).setup().get();
        entry.bet_amount.setText("10");
        // Rows bind asynchronously; clicking before the holder exists would fail.
        waitFor(() -> entry.result_list.findViewHolderForAdapterPosition(0) != null);
        entry.result_list.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> entry.number.length() > 0);
        // The first row puts 128 in the field; appending &137 adds a second number to the same
        // submission.
        entry.number.append("&137");
        entry.close_btn.performClick();
        entry.singlebtn.performClick();
        entry.submit_btn.performClick();
        Intent next = nextActivity();
        assertEquals(BetActivity.class.getName(), next.getComponent().getClassName());
        // Each number becomes its own line with the shared amount 10.
        assertEquals(List.of("128-10 : CLOSE", "137-10 : CLOSE"), next.getStringArrayListExtra("list"));
    }

    @Test
    public void entryRefusesEmptyNumberAndZeroAmount() {
        ActivityController<JodiBulk> screen = Robolectric.buildActivity(JodiBulk.class, game("jodi")).setup();
        SpMotor entry = screen.get();
        entry.bet_amount.setText("10");
        entry.submit_btn.performClick();
        assertEquals("Enter Valid Numbers", ShadowToast.getTextOfLatestToast());
        entry.number.setText("12");
        // Both a zero amount and an oversized one are refused with the same toast.
        for (String amount : new String[]{"0", "99999999999"}) {
            entry.bet_amount.setText(amount);
            entry.submit_btn.performClick();
            assertEquals("Enter a Valid Bid Amount", ShadowToast.getTextOfLatestToast());
        }
        // Ten digits are not accepted as numbers here.
        entry.number.setText("0123456789");
        entry.bet_amount.setText("10");
        entry.submit_btn.performClick();
        assertEquals("Enter Valid Numbers", ShadowToast.getTextOfLatestToast());
        screen.destroy();
        // Destroying the screen must leave no broadcast receiver registered.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().isEmpty());
    }

    @Test
    public void betActivityPlacesBets() {
        Map<String, String> user = user("100");
        BetActivity bet = bet("128-10 : OPEN", "137-20 : CLOSE");
        // The total is 10 + 20 = 30.
        assertEquals("Total : 30", ((TextView) bet.findViewById(R.id.total_text)).getText().toString());
        bet.findViewById(R.id.submit_bet_button).performClick();
        // 100 - 30 = 70 on both server and device.
        placed("70", user);
    }

    @Test
    public void betsOverTheBalanceAreRefused() {
        Map<String, String> user = user("20");
        View submit = bet("128-10 : OPEN", "137-20 : CLOSE").findViewById(R.id.submit_bet_button);
        // The local wallet is 20 against a total of 30, so the bet is refused before any request.
        submit.performClick();
        String refused = LOW + " to place this bet, Recharge your wallet to play";
        assertEquals(refused, ShadowToast.getTextOfLatestToast());
        // Raising only the local copy passes the device check, but the server still refuses and
        // keeps its wallet at 20.
        prefs().edit().putString("wallet", "100").commit();
        submit.performClick();
        waitFor(() -> LOW.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(LOW, ShadowToast.getTextOfLatestToast());
        assertEquals("20", user.get("wallet"));
        // 101 is above the 100 now in prefs; this screen reports the refusal in a dialog rather
        // than a toast.
        FullSangam sangam = Robolectric.buildActivity(HalfSangam.class, game("half_sangam").putExtra("timing", "1 PM")).setup().get();
        sangam.firstSpinner.setSelection(1);
        sangam.secondSpinner.setSelection(1);
        sangam.amountInput.setText("101");
        sangam.findViewById(R.id.submit_bet_button).performClick();
        assertEquals(refused, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void sangamIsPlaced() {
        Map<String, String> user = user("100");
        FullSangam sangam = Robolectric.buildActivity(FullSangam.class, game("full_sangam").putExtra("timing", "1 PM")).setup().get();
        sangam.findViewById(R.id.submit_bet_button).performClick();
        // Checks run in order: numbers first, then amount.
        assertEquals("Please select A valid number", ShadowToast.getTextOfLatestToast());
        sangam.firstSpinner.setSelection(2);
        sangam.secondSpinner.setSelection(1);
        sangam.findViewById(R.id.submit_bet_button).performClick();
        assertEquals("Enter a Valid Bid Amount", ShadowToast.getTextOfLatestToast());
        sangam.amountInput.setText("10");
        sangam.findViewById(R.id.submit_bet_button).performClick();
        // 100 - 10 = 90.
        placed("90", user);
    }

    @Test
    public void historyListsBetsByType() throws Exception {
        user("100");
        Map<String, String> params = new HashMap<>(Map.of("mobile", "9000000001", "session", "s1", "market", "kalyan", "game", "sp", "bets", "128-10 : OPEN"));
        // Bets are placed straight through the route, bypassing the screens.
        server.routes.get("place_bet.php").answer(params);
        // A session given as a clock time is what these assertions count as starline.
        params.put("bets", "5-10 : 10:00 AM");
        server.routes.get("place_bet.php").answer(params);
        PlayHistory all = Robolectric.buildActivity(PlayHistory.class).setup().get();
        PlayHistory starline = Robolectric.buildActivity(PlayHistory.class, new Intent().putExtra("type", "starline")).setup().get();
        waitFor(() -> all.listView.getAdapter() != null && starline.listView.getAdapter() != null);
        assertEquals(2, all.listView.getAdapter().getCount());
        assertEquals(1, starline.listView.getAdapter().getCount());
        assertTrue(starline.listView.getAdapter().getItem(0).toString().contains("5-10 : 10:00 AM"));
    }
}
