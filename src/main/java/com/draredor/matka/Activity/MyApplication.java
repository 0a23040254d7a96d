/*
 * Application start runs AppInitializer.init once per process, after the framework's own onCreate.
 */
package com.draredor.matka.Activity;

import startup.AppInitializer;

import android.app.Application;

public class MyApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();

        AppInitializer.init(this);
    }
}
