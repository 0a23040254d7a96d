package paymentmodel;

import java.io.Serializable;

/**
 * One UPI payment as the payment screen gets it in its "payment" extra: the fields of the
 * upi://pay link and the package of the UPI app that is to make it.
 */
public final class PaymentData implements Serializable {

    public String payeeVpa;

    public String payeeName;

    public String payeeMerchantCode;

    public String transactionId;

    public String transactionRefId;

    public String amount;

    public String appPackage;
}
