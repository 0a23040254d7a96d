package paymentbuilder;

import androidx.appcompat.app.AppCompatActivity;

import paymentcore.UpiPayment;
import paymentmodel.PaymentData;

/** Builds a UPI payment for the app named in paymentApp ("PAYTM", "GOOGLE_PAY", "PHONE_PE"). */
public final class PaymentBuilder {

    public final AppCompatActivity activity;

    public String payeeVpa, payeeName, transactionId, transactionRefId, payeeMerchantCode, paymentApp, amount;

    public PaymentBuilder(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * paymentApp must be set before build. An unknown name throws IllegalArgumentException, and a
     * null one throws NullPointerException from the switch.
     */
    public final UpiPayment build() {
        PaymentData payment = new PaymentData();
        payment.appPackage = switch (paymentApp) {
            case "PAYTM" -> "net.one97.paytm";
            case "GOOGLE_PAY" -> "com.google.android.apps.nbu.paisa.user";
            case "PHONE_PE" -> "com.phonepe.app";
            default -> throw new IllegalArgumentException("Unknown UPI app " + paymentApp);
        };
        // The other fields are passed on as they are, nulls included; nothing is checked here.
        payment.payeeVpa = payeeVpa;
        payment.payeeName = payeeName;
        payment.payeeMerchantCode = payeeMerchantCode;
        payment.transactionId = transactionId;
        payment.transactionRefId = transactionRefId;
        payment.amount = amount;
        return new UpiPayment(activity, payment);
    }
}
