package paymentmodel;

import java.io.Serializable;

/** A UPI payment's upi://pay fields and the UPI app's package, the payment screen's "payment" extra. */
public final class PaymentData implements Serializable {

    /**
     * Every field is text; amount is handed on as typed, never parsed.
     */
    public String payeeVpa, payeeName, payeeMerchantCode, transactionId, transactionRefId, amount, appPackage;
}
