package listener;

import android.view.View;
import android.widget.Toast;

import com.android.volley.RequestQueue;

import com.draredor.matka.Activity.OTPVerification;

import dialog.LoadingDialog;

import net.RequestQueues;

import response.ErrorListener;
import response.SuccessListener;

import retry.RetryPolicy;

/** Clicks on the OTP screen: 0 resends the OTP; 1 signs in when the boxes match the generated OTP. */
public final class OtpClickListener implements View.OnClickListener {

    public final OTPVerification activity;
    public final int action;

    public OtpClickListener(OTPVerification activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        OTPVerification activity = this.activity;
        // Action 0 resends the code. Any other action value is taken as sign-in.
        if (action == 0) {
            activity.requestOtp();
        } else if (activity.getEnteredOtp().equals(activity.generatedOtp)) {
            activity.loader = new LoadingDialog(activity);
            activity.loader.show();
            RequestQueue queue = RequestQueues.newQueue(activity.getApplicationContext());
            // The success and error listeners get codes 11 and 12, and the request is built with
            // 13.
            request.ApiRequest request = new ApiRequest(activity, "https://api.service.example/adni/api/verify_otp.php", new SuccessListener(11, activity), new ErrorListener(12, activity), 13);
            request.retryPolicy = new RetryPolicy(0);
            queue.add(request);
        } else {
            Toast.makeText(activity, "Wrong OTP", Toast.LENGTH_SHORT).show();
        }
    }
}
