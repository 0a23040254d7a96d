package com.draredor.matka.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import app.ui.MarketAdapter;
import com.draredor.matka.Adapter.AdminMessage;
import com.draredor.matka.ServerTest;
import dialog.LoadingDialog;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import server.InfoRoutes;

public class InfoScreensTest extends ServerTest {

    /**
     * Pairs are key, value and are written to the matka prefs before setup, so the screen sees
     * them when it is created.
     */
    static <T extends Activity> T open(Class<T> type, String... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            RuntimeEnvironment.getApplication().getSharedPreferences("matka", 0).edit().putString(pairs[i], pairs[i + 1]).commit();
        }
        return Robolectric.buildActivity(type).setup().get();
    }

    static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void noticeShowsServerText() {
        Notice notice = open(Notice.class, "mobile", "1", "session", "s1");
        waitFor(() -> notice.messageText.length() > 0);
        assertTrue(notice.messageText.getText().toString().startsWith("Welcome!"));
        // The loader must be dismissed once the text has arrived.
        assertFalse(notice.loader.dialog.isShowing());
    }

    @Test
    public void contactUsShowsAndDialsWhatsApp() {
        ContactUs contact = open(ContactUs.class, "whatsapp", "9876543210");
        assertEquals("9876543210", contact.whatsappText.getText().toString());
        contact.whatsappText.performClick();
        Intent dial = nextActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The stored number is dialled with a +91 prefix.
        assertEquals("tel:+919876543210", dial.getDataString());
    }

    @Test
    public void earnShowsAndSharesCode() {
        Earn earn = open(Earn.class, "code", "R00011");
        assertEquals("R00011", earn.codeText.getText().toString());
        earn.shareButton.performClick();
        // Sharing goes through a chooser; the wrapped intent carries text ending in the code.
        Intent share = nextActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("R00011"));
    }

    @Test
    public void thankYouGoesBackToMain() {
        ThankYou thanks = open(ThankYou.class);
        thanks.submitButton.performClick();
        assertEquals(MainActivity.class.getName(), target(nextActivity()));
        assertTrue(thanks.isFinishing());
    }

    @Test
    public void userOptionsOpenTheirScreens() {
        UserOptions options = open(UserOptions.class);
        // The third column is the expected type extra; null means no extra is sent.
        Object[][] expected = {
                {options.bidHistoryView, PlayHistory.class, null},
                {options.gameResultsView, GameResultsMain.class, null},
                {options.starlineHistoryView, PlayHistory.class, "starline"},
                {options.starlineTimingsView, StarlineTimings.class, null},
                {options.delhiHistoryView, PlayHistory.class, "delhi"},
                {options.delhiMarketsView, DelhiJodiMarkets.class, null}};
        for (Object[] row : expected) {
            ((android.view.View) row[0]).performClick();
            Intent next = nextActivity();
            assertEquals(((Class<?>) row[1]).getName(), target(next));
            assertEquals(row[2], next.getStringExtra("type"));
        }
    }

    @Test
    public void gameRatesAndHowToPlayShowServerData() {
        GameRates rates = open(GameRates.class);
        ListView list = rates.ratesList;
        waitFor(() -> list.getAdapter() != null);
        // Five rate rows, the first formatted as name : low - high.
        assertEquals(5, list.getAdapter().getCount());
        assertEquals("Single Digit : 10 - 95", list.getAdapter().getItem(0));

        HowToPlay howTo = open(HowToPlay.class);
        waitFor(() -> howToPlayText(howTo).startsWith("How to play"));
        assertTrue(howToPlayText(howTo).contains("choose an open market"));
    }

    static String howToPlayText(HowToPlay howTo) {
        return howTo.howToPlayText.getText().toString();
    }

    @Test
    public void adminChatShowsAndSendsMessages() throws Exception {
        server.data.newUser("9000000001", "Asha");
        // Seeds one admin message before the screen loads the chat.
        InfoRoutes.chat(server, Map.of("mobile", "9000000001", "message", "Hi Asha"), "admin");
        AdminMessage chat = open(AdminMessage.class, "mobile", "9000000001");
        waitFor(() -> chat.chatRecycler.getAdapter() != null);
        MarketAdapter shown = (MarketAdapter) chat.chatRecycler.getAdapter();
        assertEquals("Hi Asha", shown.values.get(1));
        // shown.context is cast to a list here; its entry 1 is the sender of the seeded message.
        assertEquals("admin", ((java.util.List<?>) shown.context).get(1));
        assertFalse(chat.progressDialog.dialog.isShowing());

        chat.messageInput.setText("Where is my deposit?");
        // Tapping profileImage sends the typed message.
        chat.profileImage.performClick();
        // Sending installs a new adapter, so wait for a different instance rather than a change in
        // count.
        waitFor(() -> chat.chatRecycler.getAdapter() != shown);
        MarketAdapter after = (MarketAdapter) chat.chatRecycler.getAdapter();
        assertEquals(3, after.getItemCount());
        assertEquals("Where is my deposit?", after.values.get(2));
        assertEquals("Asha", after.names.get(2));
        // The input is cleared after a send.
        assertEquals("", chat.messageInput.getText().toString());
        assertTrue(server.data.users.get("9000000001").get("chat").contains("Where is my deposit?"));
    }

    @Test
    public void chatFailureShowsToastAndEmptyMessageIsRefused() {
        // An unknown number makes the chat fetch fail, which must toast and still dismiss the
        // loader.
        AdminMessage chat = open(AdminMessage.class, "mobile", "9999999999");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Check your internet connection", ShadowToast.getTextOfLatestToast());
        assertFalse(chat.progressDialog.dialog.isShowing());

        LoadingDialog loader = chat.progressDialog;
        chat.messageInput.setText("   ");
        chat.profileImage.performClick();
        // A whitespace-only message is refused before any new loader is created.
        assertSame(loader, chat.progressDialog);
    }
}
