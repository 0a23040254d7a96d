package listener;

import static android.content.Context.MODE_PRIVATE;

import android.view.View;

import com.android.volley.RequestQueue;
import com.draredor.matka.Activity.Withdraw;

import dialog.LoadingDialog;
import form.FormUtils;
import net.RequestQueues;
import retry.RetryPolicy;

/** Withdraw screen buttons: 0 back; 1 sends the amount, refusing it empty, over the wallet, or no method. */
public final class WithdrawActionListener implements View.OnClickListener {

    public final Withdraw withdraw;

    public final int action;

    public WithdrawActionListener(Withdraw withdraw, int action) {
        this.withdraw = withdraw;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0 -> withdraw.finish();
            // Any action other than 0 is a send.
            default -> {
                if (FormUtils.isEmpty(withdraw.amountInput)) {
                    withdraw.amountInput.setError("Enter points");
                } else if (Integer.parseInt(withdraw.amountInput.getText().toString()) > Integer.parseInt(withdraw.getSharedPreferences("matka", MODE_PRIVATE).getString("wallet", "0"))) {
                    withdraw.amountInput.setError("You don't have enough points");
                } else if (withdraw.methodSpinner.getSelectedItemPosition() == 0) {
                    Withdraw.showToast(withdraw, "Select Method");
                } else {
                    // The loader is kept on withdraw because both listeners hide it from there.
                    withdraw.progressDialog = new LoadingDialog(withdraw);
                    withdraw.progressDialog.showLoading();
                    RequestQueue requestQueue = RequestQueues.newQueue(withdraw.getApplicationContext());
                    // Kind 1 on both listeners and mode 1 on the request mark this as a withdraw,
                    // not the history load.
                    WithdrawRequest request = new WithdrawRequest(withdraw, new WithdrawResponseListener(withdraw, 1), new WithdrawErrorListener(withdraw, 1), 1);
                    request.retryPolicy = new RetryPolicy(0);
                    requestQueue.add(request);
                }
            }
        }
    }
}
