package com.bumptech.glide;

import paymentcore.UpiPayment;

/**
 * Holds the UPI payment in progress; null once its screen is destroyed, and then no answer is
 * handed back.
 */
public final class GlideHolder {

    public static UpiPayment instance;
}
