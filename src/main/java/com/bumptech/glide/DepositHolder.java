package com.bumptech.glide;

import com.draredor.matka.Activity.DepositMoney;

/** The deposit screen that a UPI payment's answer goes back to. */
public final class DepositHolder {

    /**
     * Static and shared: PaymentUiActivity calls this screen after a successful UPI answer, so it
     * must be set first.
     */
    public static DepositMoney activity;
}
