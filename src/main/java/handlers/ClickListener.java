package handlers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.draredor.matka.Activity.ContactUs;

/**
 * Clicks on the contact screen: action 0 goes back, 1 dials the stored WhatsApp number.
 */
public final class ClickListener implements View.OnClickListener {

    public final ContactUs activity;
    public final int action;

    public ClickListener(ContactUs activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        ContactUs activity = this.activity;
        switch (action) {
            case 1 -> {
                // Prefixes "+91" only when the stored number lacks it, as on the phone screen.
                String number = activity.getSharedPreferences("matka", Context.MODE_PRIVATE).getString("whatsapp", "");
                Uri uri = Uri.parse("tel:" + (number.contains("+91") ? number : "+91" + number));
                activity.startActivity(new Intent(Intent.ACTION_DIAL, uri));
            }
            default -> activity.finish();
        }
    }
}
