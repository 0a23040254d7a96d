package paymentcore;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.GlideHolder;
import com.draredor.matka.easyupipayment.EasyUpiPayment$1;

import paymentmodel.PaymentData;

/** A UPI payment from a screen; the payment in progress (GlideHolder) until that screen is destroyed. */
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
