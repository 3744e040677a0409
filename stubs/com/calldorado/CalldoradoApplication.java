// Stand-in for the Calldorado SDK's com.calldorado.CalldoradoApplication (the SDK's per-app singleton),
// with the members the app reads and writes, and what the app registers with the SDK.
package com.calldorado;

import android.content.Context;

import com.appvestor.adssdk.ads.manager.AdManager;
import com.calldorado.configs.Configs;
import com.calldorado.ui.views.custom.CalldoradoCustomView;
import com.calldorado.util.third_party.CalldoradoThirdPartyCleaner;

public class CalldoradoApplication {
    private static CalldoradoApplication instance;

    /** The SDK's settings. */
    public final Configs a = new Configs();
    /** Do-not-sell flag, set by the host app. */
    public boolean v;
    /** The ad manager the SDK's after-call ads use. */
    public AdManager x = new AdManager();

    /** The host app's after-call view, shown by CallerIdActivity. */
    public CalldoradoCustomView aftercallCustomView;
    /** The host app's cleaner for third-party data. */
    public CalldoradoThirdPartyCleaner thirdPartyCleaner;

    public static CalldoradoApplication q(Context context) {
        if (instance == null) instance = new CalldoradoApplication();
        return instance;
    }
}
