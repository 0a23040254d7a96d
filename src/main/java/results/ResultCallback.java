package results;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.draredor.matka.Activity.ForgotPassword;

/** Result of an activity a screen started; kind picks the screen. */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {

    public final int kind;
    public final Object target;

    public ResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Only kind 10 is handled; every other kind does nothing.
        switch (kind) {
            // ForgotPassword: an OK result's "mobile" extra fills the number field.
            case 10: {
                Intent data = result.getData();
                // A cancelled result, or one with no data or extra, leaves the field as it is,
                // keeping anything already typed.
                if (result.getResultCode() == Activity.RESULT_OK && data != null && data.getStringExtra("mobile") != null) {
                    ((ForgotPassword) target).emailField.setText(data.getStringExtra("mobile"));
                }
                break;
            }
        }
    }
}
