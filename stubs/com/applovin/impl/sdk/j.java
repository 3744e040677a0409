package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinSdkSettings;

// Stands in for AppLovin's SDK core under its shrunk name (not served): its settings.
public class j {

    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();

    public AppLovinSdkSettings i0() {
        return settings;
    }
}
