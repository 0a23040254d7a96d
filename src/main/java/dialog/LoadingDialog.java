package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * A small modal spinner shown while a request runs.
 */
public class LoadingDialog {

    public final Dialog dialog;

    /**
     * Builds a centred, padded spinner. Setting it not cancelable stops back presses from closing
     * it, so hideLoading is what closes it.
     */
    public LoadingDialog(Context context) {
        dialog = new Dialog(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(48, 48, 48, 48);
        layout.addView(new ProgressBar(context));
        dialog.setContentView(layout);
        dialog.setCancelable(false);
    }

    /**
     * A dialog that is already showing is left alone, so repeated calls open only one.
     */
    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void showLoading() {
        show();
    }

    public void load() {
        show();
    }

    /**
     * Dismisses only a showing dialog, so a second call, or a call before show, does nothing.
     */
    public void hideLoading() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
