package listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.bumptech.glide.LinkUtils;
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
import com.draredor.matka.R;

/** Clicks of the main screen's menu, drawer and link views: each code does what its view names. */
public final class MenuClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final int action;

    public MenuClickListener(MainActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    void open(Class<?> screen) {
        // Starts the screen with no extras.
        activity.startActivity(new Intent(activity, screen));
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        switch (action) {
            case 0 -> open(NotificationActivity.class);
            // Where two codes share a case, two different views trigger the same action.
            case 2, 28 -> activity.drawerLayout.closeDrawers();
            case 3, 29 -> open(AdminMessage.class);
            case 4 -> open(HowToPlay.class);
            case 5 -> open(PaymentMethodForm.class);
            case 6 -> open(WithdrawDetails.class);
            case 7 -> open(Notice.class);
            case 8 -> {
                // Sign-out removes only these keys. Other stored values, such as "whatsapp",
                // remain.
                activity.preferences.edit().remove("mobile").remove("session").remove("name")
                        .remove("username").remove("wallet").remove("code").apply();
                // NEW_TASK together with CLEAR_TASK drops every screen in the task, so back cannot
                // return to the signed-in screens.
                activity.startActivity(new Intent(activity, LanguageSelectionActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                activity.finish();
            }
            case 9 -> open(ContactUs.class);
            case 10 -> {
                String number = activity.preferences.getString("whatsapp", "");
                // Same +91 rule as the contact screen: "9876543210" is dialled as
                // "tel:+919876543210".
                activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (number.contains("+91") ? number : "+91" + number))));
            }
            case 11, 24 -> {
                Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, "Play with " + activity.getString(R.string.app_name) + ": " + LinkUtils.getSavedLink(activity));
                activity.startActivity(Intent.createChooser(intent, "Share via"));
            }
            case 12 -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
            // GravityCompat.START opens the drawer from the start edge, which is the right side in
            // right-to-left layouts.
            case 16, 25 -> activity.drawerLayout.openDrawer(GravityCompat.START);
            case 17 -> open(PlayHistory.class);
            case 18 -> open(Earn.class);
            case 19 -> open(TransactionHistory.class);
            case 20 -> open(GameRates.class);
            case 21 -> open(StarlineMarkets.class);
            case 22 -> open(DepositMoney.class);
            // Any code not listed here, as well as those named below, opens the saved link.
            case 23 -> open(Withdraw.class);
            // 1, 26 join, 13 privacy, 14 terms, 15 click_title, 27 telegram: the stored link.
            default -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(LinkUtils.getSavedLink(activity))));
        }
    }
}
