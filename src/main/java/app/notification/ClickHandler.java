package app.notification;

import app.callback.ErrorCallback;
import app.callback.ResponseCallback;
import app.dialog.LoadingDialog;
import app.prefs.PrefsManager;
import app.ui.AdminMessageErrorListener;
import app.ui.AdminMessageResponseListener;
import app.ui.MobileParamsRequest;
import app.validation.InputValidator;

import K.q_2;

import R2.g_2;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.activity.n_2;

import com.draredor.matka.Activity.Charts;
import com.draredor.matka.Activity.FullSangam;
import com.draredor.matka.Activity.GameRates;
import com.draredor.matka.Activity.PaymentMethodForm;
import com.draredor.matka.Activity.SpMotor;
import com.draredor.matka.Activity.StarlineGames;
import com.draredor.matka.Activity.StarlineMarkets;
import com.draredor.matka.Activity.VerifyPhone;
import com.draredor.matka.Activity.language.LanguageSelectionActivity;
import com.draredor.matka.Activity.notification.NotificationActivity;
import com.draredor.matka.Adapter.AdminMessage;

import l0.j_2;

import m0.h_2;

import q1.b_2;

import app.listener.DialogClickListener;
import app.listener.DialogDismissListener;
import app.listener.ParamsRequest;

/**
 * Each action value expects a different target type, and onClick casts to it without checking, so
 * a mismatched pair throws ClassCastException.
 */
public final class ClickHandler implements View.OnClickListener {

    // Selects which screen's click behaviour this listener performs
    public final int action;
    public final Object target;

    public ClickHandler(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Stays null unless a language name was present, so the "Please select a language" toast
        // fires only when no language was chosen.
        g_2 handled = null;
        switch (action) {
            case 0:
                n_2 owner = (NotificationActivity) target;
                owner.k().c();
                break;
            case 1:
                ((AlertDialog) target).dismiss();
                break;
            case 2:
                AdminMessage message = (AdminMessage) target;
                // The request is sent only when the validator accepts the message input. An
                // invalid input does nothing and shows no feedback.
                if (!InputValidator.isInvalid(message.messageInput)) {
                    message.loadingDialog = new LoadingDialog(message);
                    message.loadingDialog.show();
                    j_2 queue = b_2.r(message.getApplicationContext());
                    h_2 request = new MobileParamsRequest(message, message.url, new AdminMessageResponseListener(message, 0), new AdminMessageErrorListener(message, 0), 0);
                    request.l = new q_2(0);
                    queue.a(request);
                }
                break;
            case 3:
                ((Charts) target).finish();
                break;
            case 4:
                FullSangam sangam = (FullSangam) target;
                // A spinner entry containing "Line" counts as no real selection, so the bet is
                // refused with a toast.
                if (!sangam.firstSpinner.getSelectedItem().toString().contains("Line") && !sangam.secondSpinner.getSelectedItem().toString().contains("Line")) {
                    // The amount must be strictly below the stored wallet balance, so betting the
                    // exact balance opens the recharge dialog. An empty or non-numeric amount, or
                    // a missing "wallet" entry, makes parseInt throw.
                    if (Integer.parseInt(sangam.amountInput.getText().toString()) < Integer.parseInt(sangam.prefs.getString("wallet", null))) {
                        sangam.loadingDialog = new LoadingDialog(sangam);
                        sangam.loadingDialog.show();
                        j_2 sangamQueue = b_2.r(sangam.getApplicationContext());
                        h_2 sangamRequest = new ParamsRequest(sangam, sangam.url, new ResponseCallback(7, sangam), new ErrorCallback(4, sangam), 3);
                        sangamRequest.l = new q_2(0);
                        sangamQueue.a(sangamRequest);
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(sangam);
                        builder.setMessage("You don't have enough wallet balance to place this bet, Recharge your wallet to play");
                        builder.setCancelable(true);
                        builder.setPositiveButton("Recharge",
                                new DialogClickListener(
                                        1, sangam));
                        builder.setNegativeButton(
                                "Cancel",
                                new DialogDismissListener(0));
                        builder.create().show();
                    }
                } else {
                    Toast.makeText(sangam, "Please select A valid number", Toast.LENGTH_SHORT).show();
                }
                break;
            case 5:
                ((GameRates) target).finish();
                break;
            case 6:
                ((PaymentMethodForm) target).finish();
                break;
            case 7:
                StarlineGames games = (StarlineGames) target;
                // The digit list must be filled before it is put into the intent's "list" extra.
                games.populateDigits();
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
                games.startActivity(new Intent(games, SpMotor.class).putExtra("market", games.market).putExtra("list", games.digits).putExtra("game", "doublepatti").putExtra("timing", games.timing).setFlags(268435456));
                break;
            case 8:
                ((StarlineMarkets) target).finish();
                break;
            default:
                LanguageSelectionActivity activity = (LanguageSelectionActivity) target;
                String languageCode = activity.languageCode;
                // A null selection skips everything up to the final check, which then shows the
                // "select a language" toast.
                if (languageCode != null) {
                    // Maps the selected language name to the code stored in preferences
                    String code;
                    switch (languageCode) {
                        case "Marathi":
                            code = "mh";
                            break;
                        case "Gujarati":
                            code = "guj";
                            break;
                        case "Malayalam":
                            code = "kr";
                            break;
                        case "English":
                            code = "en";
                            break;
                        case "Hindi":
                            code = "hi";
                            break;
                        case "Kannada":
                            code = "aa";
                            break;
                        default:
                            code = null;
                            break;
                    }
                    // Only a recognised language name is saved and moves on to phone verification.
                    // Any other name keeps the user on this screen.
                    if (code != null) {
                        com.bumptech.glide.c.w(activity, code);
                        PrefsManager prefs = activity.prefs;
                        prefs.preferences.edit().putString("language", code).apply();
                        activity.startActivity(new Intent(activity, VerifyPhone.class));
                        activity.finish();
                    } else {
                        Toast.makeText(activity, "Unsupported language selected", Toast.LENGTH_SHORT).show();
                    }
                    // This is set whether or not the name was supported, so an unsupported name
                    // shows only its own toast.
                    handled = g_2.c;
                }

                if (handled == null) {
                    Toast.makeText(activity, "Please select a language", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
