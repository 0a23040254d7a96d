package com.draredor.matka.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.*;
import android.view.View;
import android.widget.TextView;

import com.draredor.matka.R;
import com.draredor.matka.ServerTest;
import com.draredor.matka.easyupipayment.ui.PaymentUiActivity;
import dialog.LoadingDialog;

import java.util.Map;
import java.util.function.Supplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class WalletTest extends ServerTest {

    Map<String, String> me;
    SharedPreferences prefs;

    void signIn(int wallet) {
        me = server.data.newUser("9000000001", "Asha");
        // Wallet values are kept as strings on both sides.
        me.putAll(Map.of("session", "s1", "wallet", "" + wallet));
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("matka", 0);
        // commit writes at once, so the screens opened next read these values.
        prefs.edit().putString("mobile", "9000000001").putString("name", "Asha").putString("session", "s1").putString("wallet", "" + wallet).commit();
    }

    static <T extends Activity> T open(Class<T> screen, int position) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("position", position)).setup().get();
    }

    static String error(TextView field) {
        // Adding "" turns a missing error into "null", so a failing assertion reports it instead
        // of throwing.
        return field.getError() + "";
    }

    static void settle(Supplier<LoadingDialog> loader) {
        // Read through a Supplier, so each poll sees the field's current value.
        waitFor(() -> !loader.get().dialog.isShowing());
    }

    static AlertDialog dialog() {
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void walletOptionsOpenScreens() {
        signIn(0);
        var w = open(Wallet.class, 0);
        // Option i must open screens[i]; the two arrays are paired by index.
        View[] options = {w.depositOption, w.withdrawOption, w.bankOption, w.walletHistoryOption, w.transferOption};
        Class<?>[] screens = {DepositMoney.class, Withdraw.class, PlayHistory.class, WinningHistory.class, TransactionHistory.class};
        for (int i = 0; i < 5; i++) {
            options[i].performClick();
            assertEquals(screens[i].getName(), nextActivity().getComponent().getClassName());
        }
    }

    @Test
    public void depositRefusesAmountsThenUpiPaymentCreditedOnce() throws Exception {
        signIn(50);
        var d = open(DepositMoney.class, 0);
        settle(() -> d.loader);
        assertEquals("Max Deposit : 50000", d.maxDepositText.getText() + "");
        for (String amount : new String[]{"", "0", "5"}) {
            d.amountField.setText(amount);
            d.bankCard.performClick();
            // An empty or zero amount gives "Enter points", while 5 is below the minimum of 10.
            assertEquals(amount.equals("5") ? "Enter points above 10" : "Enter points", error(d.amountField));
        }
        // The credit seen below is 200: the wallet goes from 50 to 250.
        d.preset1.performClick();
        d.bankCard.performClick();
        var ui = nextActivity();
        // Registers an app that answers upi: view intents, so PaymentUiActivity has one to start.
        // This must come before that activity is built.
        var gpay = new ComponentName("com.google.android.apps.nbu.paisa.user", "Pay");
        var upiApps = new IntentFilter(Intent.ACTION_VIEW);
        upiApps.addCategory(Intent.CATEGORY_DEFAULT);
        upiApps.addDataScheme("upi");
        var pm = shadowOf(d.getPackageManager());
        pm.addActivityIfNotPresent(gpay);
        pm.addIntentFilterForActivity(gpay, upiApps);
        var pay = Robolectric.buildActivity(PaymentUiActivity.class, ui).setup().get();
        var upi = nextActivity();
        assertEquals("matka@okaxis", upi.getData().getQueryParameter("pa"));
        // Sends back a success response, as the UPI app would.
        shadowOf(pay).receiveResult(upi, Activity.RESULT_OK, new Intent().putExtra("response", "txnId=1&Status=SUCCESS"));
        var credited = dialog();
        assertEquals("250", prefs.getString("wallet", null));
        // Asking again after the credit must not add a second 200, so both sides stay at 250.
        d.fetchPaymentDetails();
        settle(() -> d.loader);
        assertEquals("Payment already credited", ShadowToast.getTextOfLatestToast());
        assertEquals("250", me.get("wallet"));
        credited.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(MainActivity.class.getName(), nextActivity().getComponent().getClassName());
    }

    @Test
    public void proceedKeepsAPendingDepositRequest() {
        signIn(50);
        var d = open(DepositMoney.class, 0);
        settle(() -> d.loader);
        d.amountField.setText("130");
        d.findViewById(R.id.proceed).performClick();
        settle(() -> d.loader);
        // A pending request leaves the wallet at 50 and shows only as one history row.
        assertEquals("Deposit request of ₹ 130 received", ShadowToast.getTextOfLatestToast());
        var h = open(TransactionHistory.class, 0);
        settle(() -> h.progressDialog);
        assertEquals(1, h.listView.getAdapter().getItemCount());
        assertEquals("50", me.get("wallet"));
    }

    @Test
    public void withdrawRefusesThenSendsAndLists() {
        signIn(300);
        var w = open(Withdraw.class, 0);
        settle(() -> w.progressDialog);
        var send = w.findViewById(R.id.submit_button);
        send.performClick();
        assertEquals("Enter points", error(w.amountInput));
        w.amountInput.setText("400");
        send.performClick();
        // 400 is more than the 300 in the wallet.
        assertEquals("You don't have enough points", error(w.amountInput));
        w.amountInput.setText("100");
        send.performClick();
        assertEquals("Select Method", ShadowToast.getTextOfLatestToast());
        // The bank view below is expected to open with this same position, 3.
        w.methodSpinner.setSelection(3);
        send.performClick();
        waitFor(w::isFinishing);
        var again = open(Withdraw.class, 0);
        settle(() -> again.progressDialog);
        // 300 less the 100 withdrawn.
        assertEquals("₹ 200", ((TextView) again.findViewById(R.id.wallet_balance_text)).getText() + "");
        assertEquals(1, again.historyList.getAdapter().getItemCount());
        again.findViewById(R.id.bank_view).performClick();
        assertEquals(3, nextActivity().getIntExtra("position", -1));
    }

    @Test
    public void payeeDetailsSaveAndLoad() {
        signIn(0);
        var bank = open(PaymentMethodForm.class, 2);
        settle(() -> bank.progressDialog);
        bank.numberInput.setText("222");
        bank.findViewById(R.id.submit_button).performClick();
        settle(() -> bank.progressDialog);
        var d = open(WithdrawDetails.class, 0);
        settle(() -> d.progressDialog);
        assertEquals("222", d.numberInput.getText() + "");
        d.nameInput.setText("Asha K");
        d.submitButton.performClick();
        settle(() -> d.progressDialog);
        assertEquals("Asha K", me.get("bank_name"));
    }

    @Test
    public void transferRefusesOverBalanceThenMovesMoney() {
        signIn(100);
        var ravi = server.data.newUser("9000000002", "Ravi");
        var t = open(TransferCoin.class, 0);
        var send = t.findViewById(R.id.submit_button);
        t.numberInput.setText("9000000002");
        t.amountInput.setText("150");
        send.performClick();
        assertEquals("You don't have enough coin balance", error(t.amountInput));
        // The server now holds 20 while the app's preferences still say 100. So 60 passes the
        // app's own check and the server refuses it in a dialog.
        me.put("wallet", "20");
        t.amountInput.setText("60");
        send.performClick();
        assertEquals("You don't have enough coin balance", shadowOf(dialog()).getMessage().toString());
        me.put("wallet", "100");
        // Cleared so that dialog() waits for the new answer rather than returning the refusal.
        ShadowAlertDialog.reset();
        send.performClick();
        var done = dialog();
        // Ravi ends with the 60 sent, and 100 − 60 leaves 40 in the app's preferences.
        assertEquals("60", ravi.get("wallet"));
        assertEquals("40", prefs.getString("wallet", null));
        done.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(t::isFinishing);
        assertEquals(true, t.isFinishing());
    }

    @Test
    public void historiesListRows() {
        signIn(0);
        // Keys and values use single quotes. TransactionHistory is expected to list 1 row and
        // WinningHistory 2.
        String row = "{'date':'1/1','amount':'50','remark':'Kalyan','type':'Win'}";
        me.put("transactions", "[" + row + "]");
        me.put("winnings", "[" + row + "," + row + "]");
        var h = open(TransactionHistory.class, 0);
        var wh = open(WinningHistory.class, 0);
        settle(() -> h.progressDialog);
        settle(() -> wh.progressDialog);
        assertEquals(1, h.listView.getAdapter().getItemCount());
        assertEquals(2, wh.listView.getAdapter().getItemCount());
    }
}
