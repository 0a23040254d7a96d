package listener;

import android.view.View;

import com.android.volley.RequestQueue;
import com.draredor.matka.Activity.WithdrawDetails;

import callback.FailureCallback;
import dialog.LoadingDialog;
import net.RequestQueues;
import retry.RetryPolicy;

/** Bank details screen buttons: 0 back, 1 saves the typed details with the server. */
public final class WithdrawDetailsClickListener implements View.OnClickListener {

    public final WithdrawDetails activity;

    public final int action;

    public WithdrawDetailsClickListener(WithdrawDetails activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0 -> activity.finish();
            // Any action but 0 saves. The fields are sent without any check here.
            default -> {
                // The loader is kept on the activity, because the response listener hides it from
                // there.
                activity.progressDialog = new LoadingDialog(activity);
                activity.progressDialog.showLoading();
                RequestQueue requestQueue = RequestQueues.newQueue(activity.getApplicationContext());
                // Mode 1 posts the three inputs to the update endpoint, and kind 1 shows the
                // server's message.
                WithdrawDetailsRequest request = new WithdrawDetailsRequest(activity, new WithdrawDetailsResponseListener(activity, 1), new FailureCallback(22, activity), 1);
                request.retryPolicy = new RetryPolicy(0);
                requestQueue.add(request);
            }
        }
    }
}
