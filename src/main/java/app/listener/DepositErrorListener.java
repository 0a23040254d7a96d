/*
 * Reports a failed deposit-related network call; every action value takes the same path: it prints
 * the stack trace, hides the activity's loading dialog and shows a short connectivity toast.
 */
package app.listener;

import com.android.volley.VolleyError;

import com.android.volley.Response;

import android.widget.Toast;

import com.draredor.matka.Activity.DepositMoney;

public final class DepositErrorListener implements Response.ErrorListener {

    public final int action;

    public final DepositMoney activity;

    public DepositErrorListener(DepositMoney activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        switch (action) {
            case 0 -> {
                error.printStackTrace();
                // activity.loader must already be set, as DepositClickListener does before it
                // queues its request; a null loader would throw a NullPointerException here.
                activity.loader.hideLoading();
                Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
            }
            case 1 -> {
                error.printStackTrace();
                activity.loader.hideLoading();
                Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
            }
            default -> {
                error.printStackTrace();
                activity.loader.hideLoading();
                Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
