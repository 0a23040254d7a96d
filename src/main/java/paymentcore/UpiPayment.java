package paymentcore;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.PaymentHolder;
import com.draredor.matka.easyupipayment.PaymentLifecycleObserver;

import paymentmodel.PaymentData;

/** A UPI payment from a screen; the payment in progress (PaymentHolder) until that screen is destroyed. */
public final class UpiPayment {

    public final AppCompatActivity activity;

    public final PaymentData payment;

    public UpiPayment(AppCompatActivity activity, PaymentData payment) {
        this.activity = activity;
        this.payment = payment;
        // Each new payment adds one more observer to the screen's lifecycle.
        activity.getLifecycle().addObserver(new PaymentLifecycleObserver());
        // The newest payment replaces any earlier one in PaymentHolder.
        PaymentHolder.instance = this;
    }
}
