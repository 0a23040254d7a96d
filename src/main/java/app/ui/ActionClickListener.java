/*
 * A single click listener that switches on an integer mode fixed at construction, casts the stored
 * target to the type that mode expects and acts on it. Modes cover closed-market toasts, closing
 * screens, navigation menu selection, text-field end icons, calendar selector toggling, alert
 * button messages, and form validation for password reset and coin transfer. If the mode and the
 * target's type disagree, the cast throws ClassCastException when the view is clicked. Any mode
 * not listed falls to the default, which closes a WinningHistory screen.
 */
package app.ui;

import action.ClickAction;

import alert.AlertButtonController;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Message;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import callbacks.ErrorDispatcher;
import callbacks.ResponseDispatcher;

import com.google.android.material.internal.NavigationMenuItemView;
import com.draredor.matka.Activity.ChartMenu;
import com.draredor.matka.Activity.DelhiGames;
import com.draredor.matka.Activity.ForgotPassword;
import com.draredor.matka.Activity.FullSangam;
import com.draredor.matka.Activity.HowToPlay;
import com.draredor.matka.Activity.JodiBulk;
import com.draredor.matka.Activity.Notice;
import com.draredor.matka.Activity.PlayHistory;
import com.draredor.matka.Activity.SingleBet;
import com.draredor.matka.Activity.SinglePannaBulk;
import com.draredor.matka.Activity.SpMotor;
import com.draredor.matka.Activity.TransactionHistory;
import com.draredor.matka.Activity.TransferCoin;
import com.draredor.matka.Activity.WinningHistory;
import com.draredor.matka.Adapter.AdminMessage;

import form.FormUtils;

import menu.MenuItemEntry;

import navigation.NavMenuAdapter;
import navigation.NavMenuPresenter;

import net.RequestQueues;

import com.android.volley.RequestQueue;

import dialog.LoadingDialog;

import request.ApiRequest;

import retry.RetryPolicy;

import textfield.ClearTextIconHandler;
import textfield.DropdownIconHandler;
import textfield.EndIconHandler;
import textfield.PasswordIconHandler;

import transfer.TransferCoinRequest;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick and fixes which type target must be: for example 0 needs a
     * DelhiMarketAdapter, 3 a NavMenuPresenter, 25 a TransferCoin.
     */
    public final int mode;
    public final Object target;

    public ActionClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                // Modes 0 and 1 only show a closed-market toast using the adapter's context; they
                // start nothing.
                Toast.makeText(((DelhiMarketAdapter) target).context, "Market is already closed", Toast.LENGTH_SHORT).show();
                break;
            case 1:
                Toast.makeText(((StarlineTimingAdapter) target).context, "Market is already closed", Toast.LENGTH_SHORT).show();
                break;
            case 2:
                ((AdminMessage) target).onBackPressed();
                break;
            case 3: {
                boolean result;
                // In mode 3 the clicked view itself must be a navigation menu item view, because
                // its item data is read from it.
                NavigationMenuItemView itemView = (NavigationMenuItemView) view;
                NavMenuPresenter target = (NavMenuPresenter) this.target;
                NavMenuAdapter adapter = target.menuAdapter;
                // Adapter updates are suspended while performItemAction runs and resumed after it,
                // and both steps are skipped when the presenter has no adapter.
                if (adapter != null) {
                    adapter.updateSuspended = true;
                }
                MenuItemEntry data = itemView.getItemData();
                result = target.menu.performItemAction(data, target, 0);
                // result stays true only for a checkable item whose action succeeded, and only
                // then is the item marked checked and the menu view refreshed. A non-checkable
                // item whose action runs still ends with result false, so no refresh happens.
                if (data != null && data.isCheckable() && result) {
                    target.menuAdapter.setCheckedItem(data);
                } else {
                    result = false;
                }
                adapter = target.menuAdapter;
                if (adapter != null) {
                    adapter.updateSuspended = false;
                }
                if (result) {
                    target.refreshMenuView();
                    break;
                }
                break;
            }
            case 4: {
                EndIconHandler target = (ClearTextIconHandler) this.target;
                // Mode 4 empties the existing Editable in place, then refreshes the end icon so it
                // matches the now empty field.
                Editable editable = target.textInputLayout.getEditText().getText();
                if (editable != null) {
                    editable.clear();
                }
                target.textInputLayout.refreshEndIconDrawableState();
                break;
            }
            case 5: {
                DropdownIconHandler target = (DropdownIconHandler) this.target;
                // The layout's edit text is cast to AutoCompleteTextView, so in mode 5 it must be
                // one.
                DropdownIconHandler.showDropdown(target, (AutoCompleteTextView) target.textInputLayout.getEditText());
                break;
            }
            case 6: {
                PasswordIconHandler target = (PasswordIconHandler) this.target;
                EditText editText = target.textInputLayout.getEditText();
                if (editText != null) {
                    // The cursor end is saved before the transformation method is swapped and put
                    // back afterwards. A negative value means there is no selection, so nothing is
                    // restored in that case.
                    int selectionEnd = editText.getSelectionEnd();
                    // When the password is hidden, removing the transformation shows plain text.
                    // Otherwise the password transformation masks the text again. Either way the
                    // end icon is refreshed to match.
                    if (PasswordIconHandler.isPasswordHidden(target)) {
                        editText.setTransformationMethod(null);
                    } else {
                        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        editText.setSelection(selectionEnd);
                    }
                    target.textInputLayout.refreshEndIconDrawableState();
                    break;
                }
                break;
            }
            case 7: {
                com.google.android.material.datepicker.MaterialCalendar picker = (com.google.android.material.datepicker.MaterialCalendar) target;
                // Toggles the selector between 1 and 2; any other value leaves the picker
                // unchanged.
                int i = picker.calendarSelector;
                if (i == 2) {
                    picker.setSelector(1);
                    break;
                } else if (i == 1) {
                    picker.setSelector(2);
                    break;
                }
                break;
            }
            case 8: {
                com.google.android.material.datepicker.MaterialDatePicker target = (com.google.android.material.datepicker.MaterialDatePicker) this.target;
                Button button = target.confirmButton;
                throw null;
            }
            case 9: {
                AlertButtonController target = (AlertButtonController) this.target;
                Message message;
                // The secondary message is copied with Message.obtain and sent only when the
                // clicked view is the secondary button and a message is set. In every case, a
                // message with what 1 and the dialog is then sent to the handler.
                if (view != target.secondaryButton || (message = target.secondaryMessage) == null) {
                    message = null;
                } else {
                    message = Message.obtain(message);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                target.handler.obtainMessage(1, target.dialog).sendToTarget();
                break;
            }
            case 10:
                ((ClickAction) target).perform();
                break;
            case 11: {
                ((Toolbar) target).collapseActionView();
                break;
            }
            // Modes 12, 13, 15 to 19 and 21 to 24, and the default, all close the target screen
            // with finish().
            case 12:
                ((ChartMenu) target).finish();
                break;
            case 13:
                ((DelhiGames) target).finish();
                break;
            case 14: {
                ForgotPassword activity = (ForgotPassword) target;
                // An empty emailField is flagged first. When isLoading is true, phoneField must
                // also be non-empty before the reset request is sent. When isLoading is false, the
                // request is sent without checking phoneField.
                if (FormUtils.isEmpty(activity.emailField)) {
                    activity.emailField.setError("Enter mobile number");
                } else if (activity.isLoading) {
                    if (FormUtils.isEmpty(activity.phoneField)) {
                        activity.phoneField.setError("Enter password");
                    } else {
                        ForgotPassword.sendResetRequest(activity);
                    }
                } else {
                    ForgotPassword.sendResetRequest(activity);
                }
                break;
            }
            case 15:
                ((FullSangam) target).finish();
                break;
            case 16:
                ((HowToPlay) target).finish();
                break;
            case 17:
                ((JodiBulk) target).finish();
                break;
            case 18:
                ((Notice) target).finish();
                break;
            case 19:
                ((PlayHistory) target).finish();
                break;
            case 20:
                ((DatePickerDialog) target).show();
                break;
            case 21:
                ((SingleBet) target).finish();
                break;
            case 22:
                ((SinglePannaBulk) target).finish();
                break;
            case 23:
                ((SpMotor) target).finish();
                break;
            case 24:
                ((TransactionHistory) target).finish();
                break;
            case 25: {
                TransferCoin transferCoin = (TransferCoin) target;
                // The checks run in order and stop at the first failure: the number must be
                // non-empty and exactly 10 characters, the amount non-empty and not the literal
                // "0", and the amount not above the wallet stored in preferences "matka" (default
                // "0"). For example, amount "150" with wallet "100" gets the balance error. Both
                // values go through Integer.parseInt, which throws NumberFormatException on
                // non-numeric text.
                if (FormUtils.isEmpty(transferCoin.numberInput) || transferCoin.numberInput.getText().toString().length() != 10) {
                    transferCoin.numberInput.setError("Enter valid mobile number");
                } else if (FormUtils.isEmpty(transferCoin.amountInput) || transferCoin.amountInput.getText().toString().equals("0")) {
                    transferCoin.amountInput.setError("Enter valid coins");
                } else if (Integer.parseInt(transferCoin.amountInput.getText().toString()) > Integer.parseInt(transferCoin.getSharedPreferences("matka", Context.MODE_PRIVATE).getString("wallet", "0"))) {
                    transferCoin.amountInput.setError("You don't have enough coin balance");
                } else {
                    // Once all checks pass, a loading dialog is shown and a new request queue is
                    // built from the application context. The transfer request is then queued with
                    // a retry policy built from 0, and its response and error go to dispatchers
                    // with modes 21 and 18.
                    transferCoin.progressDialog = new LoadingDialog(transferCoin);
                    transferCoin.progressDialog.showLoading();
                    RequestQueue requestQueue = RequestQueues.newQueue(transferCoin.getApplicationContext());
                    final ApiRequest request = new TransferCoinRequest(transferCoin, new ResponseDispatcher(21, transferCoin), new ErrorDispatcher(18, transferCoin));
                    request.retryPolicy = new RetryPolicy(0);
                    requestQueue.add(request);
                }
                break;
            }
            default:
                ((WinningHistory) target).finish();
                break;
        }
    }
}
