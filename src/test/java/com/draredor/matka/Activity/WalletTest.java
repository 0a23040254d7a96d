package com.draredor.matka.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import adapter.WinningHistoryAdapter;
import com.draredor.matka.R;
import com.draredor.matka.ServerTest;
import com.draredor.matka.easyupipayment.ui.PaymentUiActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

public class WalletTest extends ServerTest {

    Map<String, String> me;
    SharedPreferences prefs;

    void signIn(int wallet) {
        me = server.data.newUser("9000000001", "Asha");
        me.put("session", "s1");
        me.put("wallet", "" + wallet);
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("matka", 0);
        prefs.edit().putString("mobile", "9000000001").putString("session", "s1").putString("wallet", "" + wallet).commit();
    }

    static <T extends Activity> T open(Class<T> screen, int position) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("position", position)).setup().get();
    }

    static String error(TextView field) {
        return field.getError().toString();
    }

    @Test
    public void walletOptionsOpenTheirScreens() {
        signIn(70);
        Wallet w = open(Wallet.class, 0);
        assertEquals("₹ 70", w.balanceText.getText().toString());
        View[] options = {w.depositOption, w.withdrawOption, w.bankOption, w.walletHistoryOption, w.transferOption};
        Class<?>[] screens = {DepositMoney.class, Withdraw.class, PlayHistory.class, WinningHistory.class, TransactionHistory.class};
        for (int i = 0; i < 5; i++) {
            options[i].performClick();
            assertEquals(screens[i].getName(), nextActivity().getComponent().getClassName());
        }
    }

    @Test
    public void depositRefusesAmountsThenPaysByUpiCreditedOnce() throws Exception {
        signIn(50);
        DepositMoney d = open(DepositMoney.class, 0);
        waitFor(() -> !d.loader.dialog.isShowing());
        assertEquals("Max Deposit : 50000", d.maxDepositText.getText().toString());
        for (String amount : new String[]{"", "0", "5"}) {
            d.amountField.setText(amount);
            d.amountField.setError(null);
            d.bankCard.performClick();
            assertEquals(amount.equals("5") ? "Enter points above 10" : "Enter points", error(d.amountField));
        }
        d.preset1.performClick();
        d.bankCard.performClick();
        Intent ui = nextActivity();
        ComponentName gpay = new ComponentName("com.google.android.apps.nbu.paisa.user", "Pay");
        ShadowPackageManager pm = shadowOf(d.getPackageManager());
        pm.addActivityIfNotPresent(gpay);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("upi");
        pm.addIntentFilterForActivity(gpay, filter);
        PaymentUiActivity pay = Robolectric.buildActivity(PaymentUiActivity.class, ui).setup().get();
        Intent upi = nextActivity();
        assertEquals("matka@okaxis", upi.getData().getQueryParameter("pa"));
        assertEquals("200", upi.getData().getQueryParameter("am"));
        shadowOf(pay).receiveResult(upi, Activity.RESULT_OK, new Intent().putExtra("response", "txnId=1&responseCode=00&Status=SUCCESS"));
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("250", me.get("wallet"));
        assertEquals("250", prefs.getString("wallet", null));
        d.fetchPaymentDetails();
        waitFor(() -> !d.loader.dialog.isShowing());
        assertEquals("Payment already credited", ShadowToast.getTextOfLatestToast());
        assertEquals("250", me.get("wallet"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(MainActivity.class.getName(), nextActivity().getComponent().getClassName());
    }

    @Test
    public void withdrawRefusesThenSendsAndListsIt() {
        signIn(300);
        Withdraw w = open(Withdraw.class, 0);
        waitFor(() -> !w.progressDialog.dialog.isShowing());
        View send = w.findViewById(R.id.submit_button);
        send.performClick();
        assertEquals("Enter points", error(w.amountInput));
        w.amountInput.setText("400");
        send.performClick();
        assertEquals("You don't have enough points", error(w.amountInput));
        w.amountInput.setText("100");
        send.performClick();
        assertEquals("Select Method", ShadowToast.getTextOfLatestToast());
        w.methodSpinner.setSelection(3);
        send.performClick();
        waitFor(w::isFinishing);
        assertEquals("200", me.get("wallet"));
        Withdraw again = open(Withdraw.class, 0);
        waitFor(() -> !again.progressDialog.dialog.isShowing());
        assertEquals("₹ 200", ((TextView) again.findViewById(R.id.wallet_balance_text)).getText().toString());
        assertEquals("Bank", ((WinningHistoryAdapter) again.historyList.getAdapter()).remark.get(0));
        again.findViewById(R.id.bank_view).performClick();
        assertEquals(3, nextActivity().getIntExtra("position", -1));
    }

    @Test
    public void payeeDetailsLoadAndSave() {
        signIn(0);
        me.put("bank_number", "111");
        WithdrawDetails d = open(WithdrawDetails.class, 0);
        waitFor(() -> !d.progressDialog.dialog.isShowing());
        assertEquals("111", d.numberInput.getText().toString());
        d.nameInput.setText("Asha K");
        d.codeInput.setText("SBIN0000001");
        d.submitButton.performClick();
        waitFor(() -> !d.progressDialog.dialog.isShowing());
        assertEquals("SBIN0000001", me.get("bank_code"));
        PaymentMethodForm bank = open(PaymentMethodForm.class, 2);
        waitFor(() -> !bank.progressDialog.dialog.isShowing());
        assertEquals("Asha K", bank.nameInput.getText().toString());
        PaymentMethodForm paytm = open(PaymentMethodForm.class, 0);
        waitFor(() -> !paytm.progressDialog.dialog.isShowing());
        paytm.numberInput.setText("9000000001");
        paytm.findViewById(R.id.submit_button).performClick();
        waitFor(() -> !paytm.progressDialog.dialog.isShowing());
        assertEquals("Details saved", ShadowToast.getTextOfLatestToast());
        assertEquals("9000000001", me.get("paytm_number"));
    }

    @Test
    public void transferMovesMoneyAndRefusesOverTheBalance() {
        signIn(100);
        Map<String, String> ravi = server.data.newUser("9000000002", "Ravi");
        TransferCoin t = open(TransferCoin.class, 0);
        View send = t.findViewById(R.id.submit_button);
        t.numberInput.setText("9000000002");
        t.amountInput.setText("150");
        send.performClick();
        assertEquals("You don't have enough coin balance", error(t.amountInput));
        me.put("wallet", "20");
        t.amountInput.setText("60");
        send.performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("You don't have enough coin balance", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        me.put("wallet", "100");
        ShadowAlertDialog.reset();
        send.performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("60", ravi.get("wallet"));
        assertEquals("40", prefs.getString("wallet", null));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(t.isFinishing());
    }

    @Test
    public void historiesListTheServersRows() {
        signIn(0);
        String row = "{\"date\":\"01/01/2026\",\"amount\":\"50\",\"remark\":\"Kalyan\",\"type\":\"Win\"}";
        me.put("transactions", "[" + row + "]");
        me.put("winnings", "[" + row + "," + row + "]");
        TransactionHistory h = open(TransactionHistory.class, 0);
        WinningHistory wh = open(WinningHistory.class, 0);
        waitFor(() -> !h.progressDialog.dialog.isShowing() && !wh.progressDialog.dialog.isShowing());
        assertEquals(1, h.listView.getAdapter().getItemCount());
        assertEquals(2, wh.listView.getAdapter().getItemCount());
    }
}
