package listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.draredor.matka.Activity.OTPVerification;

/** Watches one of the four OTP boxes: a digit moves focus to the next box, clearing it back to the previous. */
public final class OtpTextWatcher implements TextWatcher {

    public final OTPVerification activity;
    public final EditText box;

    public OtpTextWatcher(OTPVerification activity, EditText box) {
        this.activity = activity;
        this.box = box;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        EditText[] boxes = {activity.otpInput1, activity.otpInput2, activity.otpInput3, activity.otpInput4};
        // indexOf uses equals, which for views is identity. If box is none of the four, i is -1
        // and a digit moves focus to the first box.
        int i = java.util.Arrays.asList(boxes).indexOf(box);
        // A digit in the last box and clearing the first box both leave focus where it is.
        if (s.length() == 1 && i < 3) {
            boxes[i + 1].requestFocus();
        } else if (s.length() == 0 && i > 0) {
            boxes[i - 1].requestFocus();
        }
    }
}
