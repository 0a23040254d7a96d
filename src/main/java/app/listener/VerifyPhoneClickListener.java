/*
 * Handles taps on the phone verification screen. Action 0 opens the saved link, action 1 opens the
 * dialer for the stored "whatsapp" number, and any other action starts sign-up with the typed
 * mobile number.
 */
package app.listener;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.draredor.matka.Activity.SignUp;
import com.draredor.matka.Activity.VerifyPhone;
import com.draredor.matka.R;

public final class VerifyPhoneClickListener implements View.OnClickListener {

    public final int action;

    public final VerifyPhone activity;

    public VerifyPhoneClickListener(VerifyPhone activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0 -> {
                Uri uri = Uri.parse(com.bumptech.glide.LinkUtils.getSavedLink(activity.getApplicationContext()));
                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
            case 1 -> {
                Context applicationContext = activity.getApplicationContext();
                // Prefixes "+91" unless the stored value already contains it anywhere; a stored
                // "12345" dials "tel:+9112345", and a missing value gives "tel:+91".
                Uri uri = Uri.parse("tel:" + (applicationContext.getSharedPreferences("matka", Context.MODE_PRIVATE).getString("whatsapp", "").contains("+91") ? applicationContext.getSharedPreferences("matka", Context.MODE_PRIVATE).getString("whatsapp", "") : "+91" + applicationContext.getSharedPreferences("matka", Context.MODE_PRIVATE).getString("whatsapp", "")));
                // ACTION_DIAL only fills in the dialer; the user still has to place the call.
                activity.startActivity(new Intent(Intent.ACTION_DIAL, uri));
            }
            default -> {
                Intent signupIntent = new Intent(activity, SignUp.class);
                // Passes the current text of edt_mobile_number_login as the "phone" extra, which
                // may be empty.
                signupIntent.putExtra("phone", ((EditText) activity.findViewById(R.id.edt_mobile_number_login)).getText().toString());
                activity.startActivity(signupIntent);
            }
        }
    }
}
