package com.applovin.sdk;

import java.util.HashMap;
import java.util.Map;

// Stands in for AppLovin's SDK settings (not served): the extra parameters set on the SDK.
public class AppLovinSdkSettings {

    private final Map<String, String> extraParameters = new HashMap<>();

    public Map<String, String> getExtraParameters() {
        return extraParameters;
    }
}
