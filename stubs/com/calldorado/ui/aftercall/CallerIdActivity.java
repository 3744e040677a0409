// Stand-in for the Calldorado SDK's com.calldorado.ui.aftercall.CallerIdActivity: the after-call screen,
// which shows the after-call page (the card list with the view the host app registered,
// Calldorado.setAftercallCustomView) and the after-call interstitial zones.
package com.calldorado.ui.aftercall;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.appvestor.adssdk.ads.model.ads.AdModel;
import com.calldorado.CalldoradoApplication;
import com.calldorado.badge.HomeKeyWatcher;
import com.calldorado.configs.Configs;
import com.calldorado.ui.settings.SettingsActivity;
import com.calldorado.ui.views.custom.CalldoradoCustomView;
import com.calldorado.util.CustomizationUtil;

import unnamed.ActivityCleanupRunnable;
import unnamed.AdFillObserver;
import unnamed.DebugLog;
import unnamed.FragmentSwitchFunction;
import unnamed.InterstitialController;
import unnamed.NewsBottomSheetFragment;
import unnamed.ReleasableResource;

public class CallerIdActivity extends FragmentActivity {
    public static CallerIdActivity instance;
    /** The SDK, the native ad shown (or the last try) and its ad unit. */
    public CalldoradoApplication calldoradoApplication;
    public AdModel nativeAd;
    public String nativeAdUnit;
    /**
     * What the clean-up (unnamed/ActivityCleanupRunnable, run from onDestroy) clears: the settings, a held resource
     * (nothing in the tree sets one), the handler and its pending topics refresh, the home-key watcher, the host
     * app's view and the screen's local receivers.
     */
    public Configs configs;
    public ReleasableResource releasableResource;
    public Handler handler;
    public Runnable topicsRefreshRunnable;
    public HomeKeyWatcher homeKeyWatcher;
    public CalldoradoCustomView customView;
    public BroadcastReceiver darkModeReceiver, stopActivityReceiver, smsStatusReceiver;
    /** The exit was reported; it came with the screen's destruction; an ad was shown; p0: nothing in the tree sets it. */
    public boolean exitReported, exitOnDestroy, adShown, p0;
    /** Seconds the screen was shown. */
    public double shownSeconds;
    private long resumedAt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The news sheet takes its screen and topic in its constructor, which the system cannot call when it rebuilds
        // the screen (a rotation): the sheet is built again here, on its first topic.
        getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                return className.equals(NewsBottomSheetFragment.class.getName()) ? new NewsBottomSheetFragment(CallerIdActivity.this, "") : super.instantiate(classLoader, className);
            }
        });
        super.onCreate(savedInstanceState);
        calldoradoApplication = CalldoradoApplication.getInstance(this);
        configs = calldoradoApplication.configs;
        // The after-call page (its card list holds the host app's view), the native ad shown when one fills, and the
        // screen's enter interstitial (once, not again when the screen is rebuilt).
        new FragmentSwitchFunction(this, 1).invoke();
        calldoradoApplication.adManager.nativeAds.observe(this, new AdFillObserver(this, 0));
        if (savedInstanceState == null) InterstitialController.showZone(this, "aftercall_enter_interstitial", false);
        handler = new Handler(Looper.getMainLooper());
        topicsRefreshRunnable = new ActivityCleanupRunnable(this, 0);
        handler.post(topicsRefreshRunnable);
        homeKeyWatcher = new HomeKeyWatcher(this);
        // No caller shows what the local receivers listen for: each takes one of the SDK's local broadcasts and logs it.
        darkModeReceiver = listen("DARK_MODE_EVENT");
        stopActivityReceiver = listen("stop_activity");
        smsStatusReceiver = listen("sms_status");
        addSettingsEntry();
    }

    /** The SDK's settings entry: a button with a word on it, floating over the page's bottom corner (raised, so it takes the taps there). */
    private void addSettingsEntry() {
        Button settings = new Button(this);
        settings.setText("Settings");
        settings.setTranslationZ(CustomizationUtil.dpToPx(8, this));
        settings.setOnClickListener(v -> startActivity(new Intent(this, SettingsActivity.class)));
        addContentView(settings, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    private BroadcastReceiver listen(String action) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                DebugLog.debug("CallerIdActivity", "received " + intent.getAction());
            }
        };
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter(action));
        return receiver;
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumedAt = SystemClock.elapsedRealtime();
    }

    @Override
    protected void onPause() {
        super.onPause();
        shownSeconds += (SystemClock.elapsedRealtime() - resumedAt) / 1000.0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        new ActivityCleanupRunnable(this, 1).run();
    }

    /** Reports the screen's exit once; no caller shows more, so it is logged. */
    public void reportExit() {
        exitReported = true;
        DebugLog.debug("CallerIdActivity", "exit reported, on destroy " + exitOnDestroy);
        // The screen's exit interstitial.
        InterstitialController.checkForExitInterstitial(this, "aftercall_exit_interstitial");
        InterstitialController.showZone(this, "aftercall_exit_interstitial", false);
    }

    /** Reports the time the screen was shown; no stats server is reachable, so it is logged. */
    public void reportShownTime() {
        DebugLog.debug("CallerIdActivity", "shown for " + shownSeconds + " s");
    }

    /** Shows the after-call page of this fragment class. */
    public void showFragment(Class<? extends Fragment> page) {
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, page, null).commit();
    }

    /** Shows a native ad's view of this network and ad unit over the page. */
    public void showNativeAd(View adView, String network, String adUnit) {
        addContentView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        adShown = true;
    }
}
