/*
 * Once added to a Lifecycle, logs and sets the static PaymentHolder.instance to null when
 * ON_DESTROY fires.
 */
package com.draredor.matka.easyupipayment;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bumptech.glide.PaymentHolder;

public final class PaymentLifecycleObserver implements LifecycleObserver {
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public final void onDestroyed() {
        Log.d("EasyUpiPayment", "onDestroyed");
        // Setting the static to null lets the holder's payment object be collected once its owner
        // is destroyed.
        PaymentHolder.instance = null;
    }
}
