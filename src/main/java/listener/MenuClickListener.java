package listener;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.draredor.matka.Activity.ContactUs;
import com.draredor.matka.Activity.DepositMoney;
import com.draredor.matka.Activity.Earn;
import com.draredor.matka.Activity.GameRates;
import com.draredor.matka.Activity.HowToPlay;
import com.draredor.matka.Activity.MainActivity;
import com.draredor.matka.Activity.Notice;
import com.draredor.matka.Activity.PaymentMethodForm;
import com.draredor.matka.Activity.PlayHistory;
import com.draredor.matka.Activity.StarlineMarkets;
import com.draredor.matka.Activity.TransactionHistory;
import com.draredor.matka.Activity.Withdraw;
import com.draredor.matka.Activity.WithdrawDetails;
import com.draredor.matka.Activity.language.LanguageSelectionActivity;
import com.draredor.matka.Activity.notification.NotificationActivity;
import com.draredor.matka.Adapter.AdminMessage;

/**
 * Clicks of the main screen's menu, drawer and link views. Each code does what the view it is set
 * on names: 0 bonus (offers), 1 and 26 join, 2 and 28 home, 3 and 29 support chat, 4 rules,
 * 5 UPI details, 6 bank details, 7 promo (notice), 8 logout, 9 contact, 10 WhatsApp, 11 and 24
 * share the app, 12 rate the app, 13 privacy, 14 terms, 15 the click_title link, 16 and 25 open
 * the drawer, 17 bids, 18 refer and earn, 19 history, 20 game rates, 21 starline, 22 deposit,
 * 23 withdraw, 27 telegram.
 */
public final class MenuClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final int action;

    public MenuClickListener(MainActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        switch (action) {
            case 0 -> activity.startActivity(new Intent(activity, NotificationActivity.class));
            case 2, 28 -> activity.drawerLayout.closeDrawers();
            case 3, 29 -> activity.startActivity(new Intent(activity, AdminMessage.class));
            case 4 -> activity.startActivity(new Intent(activity, HowToPlay.class));
            case 5 -> activity.startActivity(new Intent(activity, PaymentMethodForm.class));
            case 6 -> activity.startActivity(new Intent(activity, WithdrawDetails.class));
            case 7 -> activity.startActivity(new Intent(activity, Notice.class));
            case 8 -> {
                // Signing out forgets the signed-in user; the launch settings stay for the next
                // sign-in.
                activity.preferences.edit().remove("mobile").remove("session").remove("name")
                        .remove("username").remove("wallet").remove("code").apply();
                activity.startActivity(new Intent(activity, LanguageSelectionActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                activity.finish();
            }
            case 9 -> activity.startActivity(new Intent(activity, ContactUs.class));
            case 10 -> {
                // Prefixes "+91" only when the stored number lacks it, as on the phone screen.
                String number = activity.getSharedPreferences("matka", Context.MODE_PRIVATE).getString("whatsapp", "");
                Uri uri = Uri.parse("tel:" + (number.contains("+91") ? number : "+91" + number));
                activity.startActivity(new Intent(Intent.ACTION_DIAL, uri));
            }
            case 11, 24 -> {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, "Play with " + activity.getString(com.draredor.matka.R.string.app_name) + ": "
                        + com.bumptech.glide.e_2.r(activity.getApplicationContext()));
                activity.startActivity(Intent.createChooser(intent, "Share via"));
            }
            case 12 -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
            case 16, 25 -> activity.drawerLayout.openDrawer(8388611);
            case 17 -> activity.startActivity(new Intent(activity, PlayHistory.class));
            case 18 -> activity.startActivity(new Intent(activity, Earn.class));
            case 19 -> activity.startActivity(new Intent(activity, TransactionHistory.class));
            case 20 -> activity.startActivity(new Intent(activity, GameRates.class));
            case 21 -> activity.startActivity(new Intent(activity, StarlineMarkets.class));
            case 22 -> activity.startActivity(new Intent(activity, DepositMoney.class));
            case 23 -> activity.startActivity(new Intent(activity, Withdraw.class));
            // 1 and 26 join, 13 privacy, 14 terms, 15 the click_title link and 27 telegram open the
            // link the server sent at launch.
            default -> {
                Uri uri = Uri.parse(com.bumptech.glide.e_2.r(activity.getApplicationContext()));
                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        }
    }
}
