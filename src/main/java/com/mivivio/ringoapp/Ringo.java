/*
 * Application class that initializes the Audience Network ads SDK when the app process starts.
 */
package com.mivivio.ringoapp;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;

public class Ringo extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AudienceNetworkAds.initialize(this);
    }
}
