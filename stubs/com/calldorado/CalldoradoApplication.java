// Stand-in for the Calldorado SDK's com.calldorado.CalldoradoApplication (the SDK's per-app singleton),
// with the members the app and the SDK's own files read and write, and what the app registers with the SDK.
package com.calldorado;

import android.content.Context;

import com.appvestor.adssdk.ads.manager.AdManager;
import com.calldorado.configs.Configs;
import com.calldorado.ui.views.custom.CalldoradoCustomView;
import com.calldorado.util.third_party.CalldoradoThirdPartyCleaner;

public class CalldoradoApplication {
    private static CalldoradoApplication instance;

    public final Context context;
    /** The SDK's settings. */
    public final Configs configs;
    /** Do-not-sell flag, set by the host app. */
    public boolean v;
    /** The ad manager the SDK's after-call ads use. */
    public AdManager x = new AdManager();

    /** The host app's after-call view, shown by CallerIdActivity. */
    public CalldoradoCustomView aftercallCustomView;
    /** The host app's cleaner for third-party data. */
    public CalldoradoThirdPartyCleaner thirdPartyCleaner;

    private CalldoradoApplication(Context context) {
        this.context = context;
        configs = new Configs(context);
    }

    /** One instance per application; a new application (a new process) gets a new one. */
    public static synchronized CalldoradoApplication getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) instance = new CalldoradoApplication(app);
        return instance;
    }
}
