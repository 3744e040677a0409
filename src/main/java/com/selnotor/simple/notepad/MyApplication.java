package com.selnotor.simple.notepad;

import android.app.Application;

import com.calldorado.Calldorado;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.selnotor.simple.notepad.widgets.CleanupThirdpartyData;

/**
 * Sets up the remote config with the defaults shipped in res/xml/remote_config_defaults.xml, and
 * hands the Calldorado SDK what the app gives it.
 */
public class MyApplication extends Application {

    /**
     * Set in onCreate; it is null if read before the application is created.
     */
    public static FirebaseRemoteConfig remoteConfig;

    @Override
    public void onCreate() {
        super.onCreate();
        // FirebaseApp has to be initialized before FirebaseRemoteConfig.getInstance is called.
        FirebaseApp.initializeApp(this);
        remoteConfig = FirebaseRemoteConfig.getInstance();
        // setDefaultsAsync returns before the defaults are stored, so a read made right after this
        // may not see them yet.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        Calldorado.setAftercallCustomView(this, new AfterCallCustomView(this));
        Calldorado.setThirdPartyCleaner(this, new CleanupThirdpartyData());
    }
}
