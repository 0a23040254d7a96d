package app.listener;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import app.callback.ErrorCallback;
import app.callback.ResponseCallback;

import com.android.volley.RequestQueue;
import com.draredor.matka.Activity.HalfSangam;

import dialog.LoadingDialog;

import net.RequestQueues;

import request.ApiRequest;

import retry.RetryPolicy;

/**
 * HalfSangam's submit button, as ClickHandler case 4 is FullSangam's: a "Select Line" choice is
 * refused, an amount not below the stored wallet opens the recharge dialog (DialogClickListener 2),
 * otherwise the bet is sent (ParamsRequest mode 3).
 */
public final class HalfSangamCallback implements View.OnClickListener {

    public final HalfSangam activity;

    public HalfSangamCallback(HalfSangam activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        HalfSangam sangam = activity;
        if (!sangam.firstSpinner.getSelectedItem().toString().contains("Line") && !sangam.secondSpinner.getSelectedItem().toString().contains("Line")) {
            if (Integer.parseInt(sangam.amountInput.getText().toString()) < Integer.parseInt(sangam.prefs.getString("wallet", null))) {
                sangam.loadingDialog = new LoadingDialog(sangam);
                sangam.loadingDialog.show();
                RequestQueue queue = RequestQueues.newQueue(sangam.getApplicationContext());
                ApiRequest request = new ParamsRequest(sangam, sangam.url, new ResponseCallback(7, sangam), new ErrorCallback(4, sangam), 3);
                request.retryPolicy = new RetryPolicy(0);
                queue.add(request);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(sangam);
                builder.setMessage("You don't have enough wallet balance to place this bet, Recharge your wallet to play");
                builder.setCancelable(true);
                builder.setPositiveButton("Recharge", new DialogClickListener(2, this));
                builder.setNegativeButton("Cancel", new DialogDismissListener(1));
                builder.create().show();
            }
        } else {
            Toast.makeText(sangam, "Please select A valid number", Toast.LENGTH_SHORT).show();
        }
    }
}
