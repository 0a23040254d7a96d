package com.bumptech.glide;

import com.draredor.matka.Activity.DepositMoney;

/**
 * Holds the deposit screen that a UPI payment's answer goes back to; set before the payment
 * screen starts.
 */
public final class d_2 {

    public static DepositMoney a;
}
