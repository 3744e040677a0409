package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.applovin.sdk.AppLovinSdkSettings;

// Stands in for AppLovin's SDK core under its shrunk name (not served): its settings, and the
// static lambda bodies unnamed/ helpers post (the SDK's own work there is not in the tree, so none
// is done).
public class j {

    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();

    public AppLovinSdkSettings i0() {
        return settings;
    }

    public static void p(j sdk, String key) {
    }

    public static void b(j sdk, String key) {
    }

    public static void o(j sdk, AppLovinSdkInitializationConfiguration configuration) {
    }
}
