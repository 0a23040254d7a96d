package results;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.draredor.matka.Activity.ForgotPassword;

/**
 * Receives the result of an activity a screen started; kind picks the screen and what it does.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {

    public final int kind;
    public final Object target;

    public ResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        switch (kind) {
            // ForgotPassword: a screen that comes back OK with a "mobile" extra fills the mobile
            // number field with it.
            case 10: {
                ForgotPassword activity = (ForgotPassword) target;
                Intent data = result.getData();
                if (result.getResultCode() == Activity.RESULT_OK && data != null && data.getStringExtra("mobile") != null) {
                    activity.emailField.setText(data.getStringExtra("mobile"));
                }
                break;
            }
        }
    }
}
