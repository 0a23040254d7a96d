package com.bumptech.glide;

import paymentcore.UpiPayment;

/** The UPI payment in progress; null once its screen is destroyed. */
public final class PaymentHolder {

    /**
     * PaymentUiActivity checks this for null before passing a successful answer to the deposit
     * screen.
     */
    public static UpiPayment instance;
}
