/*
 * Stores itself in a static field during onCreate so that code without a context can reach one.
 * getContext returns null before that.
 */
package com.privatra.eggoxlq.device;

import android.content.Context;

import app.ads.base.ViewModelActivity;

public class App extends ViewModelActivity {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }
}
