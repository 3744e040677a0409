/*
 * Receives the AppLovin SDK's start-up completion and does nothing with the configuration it gets.
 */
package com.selnotor.simple.notepad.activities;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

class AppLovinStartupInitListener implements AppLovinSdk.SdkInitializationListener{
    /**
     * Left empty, so nothing waits on this callback.
     */
    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
    }

    public AppLovinStartupInitListener() {
    }
}
