package paymentcore;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.GlideHolder;
import com.draredor.matka.easyupipayment.EasyUpiPayment$1;

import paymentmodel.PaymentData;

/**
 * A UPI payment ready to start from the given screen. While that screen lives it is the payment
 * in progress (GlideHolder.instance); the observer EasyUpiPayment$1 clears that when the screen is
 * destroyed.
 */
public final class UpiPayment {

    public final AppCompatActivity activity;

    public final PaymentData payment;

    public UpiPayment(AppCompatActivity activity, PaymentData payment) {
        this.activity = activity;
        this.payment = payment;
        activity.getLifecycle().addObserver(new EasyUpiPayment$1());
        GlideHolder.instance = this;
    }
}
