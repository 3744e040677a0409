package com.applovin.mediation.adapters;

import android.util.Log;

// Stands in for AppLovin's Google mediation adapter (not served): its log line.
public class GoogleAdManagerMediationAdapter {
    public void log(String message) {
        Log.d("GoogleAdManagerMediationAdapter", message);
    }
}
