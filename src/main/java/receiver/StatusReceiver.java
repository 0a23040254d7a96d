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

/**
 * Receives the "number" broadcast sent when a NumberPickAdapter row is tapped (the row's position)
 * and adds that number to the entry screen's number field, joined with "&" like typed numbers.
 * Kind 8: SpDpTp, the number from its result list; 9: SpMotor, the number from its "list" extra.
 * The screens never unregister it, so only the screen in front takes the number.
 */
public final class StatusReceiver extends BroadcastReceiver {

    public final int kind;
    public final BaseActivity activity;

    public StatusReceiver(int kind, BaseActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }
        int position = Integer.parseInt(intent.getStringExtra("number"));
        switch (kind) {
            case 8 -> {
                SpDpTp screen = (SpDpTp) activity;
                add(screen.number, ((NumberPickAdapter) screen.result_list.getAdapter()).numbers.get(position));
            }
            default -> {
                SpMotor screen = (SpMotor) activity;
                add(screen.number, screen.timings_list.get(position));
            }
        }
    }

    private static void add(EditText field, String picked) {
        String typed = field.getText().toString();
        field.setText(typed.isEmpty() ? picked : typed + "&" + picked);
    }
}
