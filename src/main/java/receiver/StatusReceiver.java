package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.lifecycle.Lifecycle;

import app.ui.NumberPickAdapter;

import com.draredor.matka.Activity.SpDpTp;
import com.draredor.matka.Activity.SpMotor;

import base.BaseActivity;

/** Adds the picked "number" (a position) to the number field of the screen in front: 8 SpDpTp, 9 SpMotor. */
public final class StatusReceiver extends BroadcastReceiver {

    public final int kind;
    public final BaseActivity activity;

    /**
     * kind must match the activity's class: 8 for SpDpTp, and any other kind is treated as
     * SpMotor.
     */
    public StatusReceiver(int kind, BaseActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The screens unregister it only at destroy, so one hidden behind another skips the pick.
        if (!activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }
        // The extra must be a decimal string; a missing or non-numeric one makes parseInt throw.
        int position = Integer.parseInt(intent.getStringExtra("number"));
        EditText field;
        String picked;
        if (kind == 8) {
            field = ((SpDpTp) activity).number;
            // position indexes the list the number adapter shows, not the list on screen.
            picked = ((NumberPickAdapter) ((SpDpTp) activity).result_list.getAdapter()).numbers.get(position);
        } else {
            field = ((SpMotor) activity).number;
            picked = ((SpMotor) activity).timings_list.get(position);
        }
        String typed = field.getText().toString();
        // Picks are joined with "&": typed 123, then picked 456, gives 123&456.
        field.setText(typed.isEmpty() ? picked : typed + "&" + picked);
    }
}
