/*
 * Application subclass whose onCreate only runs the base setup.
 */
package com.rennolia.xdksc.vivo;

import android.app.Application;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }

}
