package handlers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.draredor.matka.Activity.ContactUs;

/** Contact screen clicks: 0 goes back, 1 dials the stored WhatsApp number. */
public final class ClickListener implements View.OnClickListener {

    public final ContactUs activity;
    public final int action;

    public ClickListener(ContactUs activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (action == 1) {
            String number = activity.getSharedPreferences("matka", Context.MODE_PRIVATE).getString("whatsapp", "");
            // A number that already contains +91 is dialled as stored. Otherwise +91 is prefixed,
            // so "9876543210" becomes "tel:+919876543210", and an empty store gives "tel:+91".
            // ACTION_DIAL only opens the dialer.
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (number.contains("+91") ? number : "+91" + number))));
        } else {
            activity.finish();
        }
    }
}
