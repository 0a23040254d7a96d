/*
 * Routes button clicks from several screens through one listener: the action code picks a branch,
 * and target is cast to the screen or dialog that branch expects. Most branches just close a
 * screen or dialog. The others validate input and queue a network request behind a loading dialog,
 * open a game screen with extras, or save a chosen language and go on to phone verification. An
 * action whose target has the wrong type fails with a ClassCastException when clicked.
 */
package app.notification;

import app.callback.ErrorCallback;
import app.callback.ResponseCallback;
import dialog.LoadingDialog;
import language.LanguageStore;
import app.ui.AdminMessageErrorListener;
import app.ui.AdminMessageResponseListener;
import app.ui.MobileParamsRequest;
import form.FormUtils;

import retry.RetryPolicy;

import kotlin.Unit;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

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

import com.android.volley.RequestQueue;

import request.ApiRequest;

import net.RequestQueues;

import app.listener.DialogClickListener;
import app.listener.DialogDismissListener;
import app.listener.ParamsRequest;

public final class ClickHandler implements View.OnClickListener {

    // Selects which screen's click behaviour this listener performs
    public final int action;
    /**
     * The object the branch acts on; its runtime type must match the action, e.g. action 3 needs a
     * Charts screen and the default branch needs a LanguageSelectionActivity.
     */
    public final Object target;

    public ClickHandler(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Only the default branch reads this: it stays null when no language is chosen, and that
        // is how the branch decides to show its prompt.
        Unit handled = null;
        switch (action) {
            case 0:
                ComponentActivity owner = (NotificationActivity) target;
                // Going through the dispatcher lets any enabled back callbacks handle the press
                // before the default back behaviour.
                owner.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                ((AlertDialog) target).dismiss();
                break;
            case 2:
                AdminMessage message = (AdminMessage) target;
                // The request is sent only when the message input is not empty. An empty input
                // does nothing and shows no feedback.
                if (!FormUtils.isEmpty(message.messageInput)) {
                    // The dialog is shown before the request is queued, so it is visible while the
                    // request is in flight; it is kept in a field of the screen rather than a
                    // local.
                    message.progressDialog = new LoadingDialog(message);
                    message.progressDialog.show();
                    // Each click builds a new queue from the application context rather than the
                    // activity.
                    RequestQueue queue = RequestQueues.newQueue(message.getApplicationContext());
                    ApiRequest request = new MobileParamsRequest(message, message.sendUrl, new AdminMessageResponseListener(message, 0), new AdminMessageErrorListener(message, 0), 0);
                    request.retryPolicy = new RetryPolicy(0);
                    queue.add(request);
                }
                break;
            case 3:
                ((Charts) target).finish();
                break;
            case 4:
                FullSangam sangam = (FullSangam) target;
                // If either spinner's selected text contains "Line", control goes to the final
                // toast; the amount is checked only when neither does.
                if (!sangam.firstSpinner.getSelectedItem().toString().contains("Line") && !sangam.secondSpinner.getSelectedItem().toString().contains("Line")) {
                    // The amount may be up to the stored wallet balance; above it the recharge
                    // dialog opens. A missing "wallet" entry makes parseInt throw.
                    if (!sangam.amountInput.getText().toString().matches("[0-9]{1,9}")) {
                        // The regex allows 1 to 9 digits, so the largest accepted value,
                        // 999999999, stays below Integer.MAX_VALUE and the parseInt calls below
                        // cannot overflow; input such as "", "-5" or "12.5" ends here.
                        Toast.makeText(sangam, "Enter a Valid Bid Amount", Toast.LENGTH_SHORT).show();
                    } else if (Integer.parseInt(sangam.amountInput.getText().toString()) <= Integer.parseInt(sangam.prefs.getString("wallet", null))) {
                        sangam.loadingDialog = new LoadingDialog(sangam);
                        sangam.loadingDialog.show();
                        RequestQueue sangamQueue = RequestQueues.newQueue(sangam.getApplicationContext());
                        ApiRequest sangamRequest = new ParamsRequest(sangam, sangam.url, new ResponseCallback(7, sangam), new ErrorCallback(4, sangam), 3);
                        sangamRequest.retryPolicy = new RetryPolicy(0);
                        sangamQueue.add(sangamRequest);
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
                // Called before games.digits is read into the "list" extra, so whatever it sets up
                // is in place when the extra is copied.
                games.populateDigits();
                // SpMotor receives the market, the digit list, the timing and a fixed game type of
                // "doublepatti", with FLAG_ACTIVITY_NEW_TASK set on the intent.
                games.startActivity(new Intent(games, SpMotor.class).putExtra("market", games.market).putExtra("list", games.digits).putExtra("game", "doublepatti").putExtra("timing", games.timing).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case 8:
                ((StarlineMarkets) target).finish();
                break;
            default:
                LanguageSelectionActivity activity = (LanguageSelectionActivity) target;
                String languageCode = activity.languageCode;
                // A null name skips this block, so handled stays null and the prompt below is
                // shown.
                if (languageCode != null) {
                    // Maps the selected language name to the code stored in preferences
                    String code;
                    // Matching is exact and case-sensitive on the display name: "Hindi" gives
                    // "hi", but "hindi" falls to the default and yields null.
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
                    // The locale is applied and the code saved under "language" first; then
                    // VerifyPhone opens and this screen finishes, so pressing back does not return
                    // here.
                    if (code != null) {
                        com.bumptech.glide.LocaleUtils.setLanguage(activity, code);
                        LanguageStore prefs = activity.session;
                        prefs.preferences.edit().putString("language", code).apply();
                        activity.startActivity(new Intent(activity, VerifyPhone.class));
                        activity.finish();
                    } else {
                        // An unsupported name still sets handled below, so only this toast appears
                        // and not the selection prompt as well.
                        Toast.makeText(activity, "Unsupported language selected", Toast.LENGTH_SHORT).show();
                    }
                    handled = Unit.INSTANCE;
                }

                if (handled == null) {
                    Toast.makeText(activity, "Please select a language", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
