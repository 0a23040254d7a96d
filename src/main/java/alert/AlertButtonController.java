package alert;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Button;

/** An alert dialog's buttons: handler runs a button's OnClickListener message, and dismisses on message 1. */
public final class AlertButtonController {

    public final DialogInterface dialog;
    public final Handler handler;
    public Button primaryButton;
    public Button secondaryButton;
    public Button tertiaryButton;
    public Message secondaryMessage;

    public AlertButtonController(DialogInterface dialog) {
        this.dialog = dialog;
        // Bound to the main looper, so dismiss and the listener calls run on the UI thread from
        // whatever thread sends.
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // what 1 means dismiss, with obj the DialogInterface; any other what is passed as
                // the button id, with obj an OnClickListener.
                if (msg.what == 1) {
                    ((DialogInterface) msg.obj).dismiss();
                } else {
                    ((DialogInterface.OnClickListener) msg.obj).onClick(dialog, msg.what);
                }
            }
        };
    }
}
