package paymentbuilder;

import androidx.appcompat.app.AppCompatActivity;

import paymentcore.UpiPayment;
import paymentmodel.PaymentData;

/**
 * Collects the fields of a UPI payment and builds it; paymentApp names the UPI app ("PAYTM",
 * "GOOGLE_PAY" or "PHONE_PE"), any other name cannot be built.
 */
public final class PaymentBuilder {

    public final AppCompatActivity activity;

    public String payeeVpa;

    public String payeeName;

    public String transactionId;

    public String transactionRefId;

    public String payeeMerchantCode;

    public String paymentApp;

    public String amount;

    public PaymentBuilder(AppCompatActivity activity) {
        this.activity = activity;
    }

    public final UpiPayment build() {
        PaymentData payment = new PaymentData();
        payment.appPackage = switch (paymentApp) {
            case "PAYTM" -> "net.one97.paytm";
            case "GOOGLE_PAY" -> "com.google.android.apps.nbu.paisa.user";
            case "PHONE_PE" -> "com.phonepe.app";
            default -> throw new IllegalArgumentException("Unknown UPI app " + paymentApp);
        };
        payment.payeeVpa = payeeVpa;
        payment.payeeName = payeeName;
        payment.payeeMerchantCode = payeeMerchantCode;
        payment.transactionId = transactionId;
        payment.transactionRefId = transactionRefId;
        payment.amount = amount;
        return new UpiPayment(activity, payment);
    }
}
