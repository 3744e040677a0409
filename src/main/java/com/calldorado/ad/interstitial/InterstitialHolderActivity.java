/*
 * Shows a full-screen holder activity for the interstitial of the zone named by the
 * "INTERSTITIAL_ZONE" extra, looked up in the controller's interstitial list. onCreate finds that
 * zone's serial loader, attaches a LoaderCallback that tears the ad down and closes this activity
 * once the ad is finished, then asks the loader to show it. A missing zone, list or loader, or a
 * show that returns false, finishes the activity at once. The fromSettings flag comes from the
 * intent and is later logged by the callback.
 */
package com.calldorado.ad.interstitial;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.calldorado.ui.BaseActivity;

import unnamed.DebugLog;
import unnamed.InterstitialController;
import unnamed.InterstitialList;
import unnamed.InterstitialSerialLoader;

public class InterstitialHolderActivity extends BaseActivity {
    public static final int NO_FLAGS;
    /**
     * Read from the "FROM_SETTINGS" extra, false when absent; LoaderCallback reads it when the
     * interstitial finishes.
     */
    public boolean fromSettings;

    static {
        NO_FLAGS = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FrameLayout container;
        String intent = getIntent().getStringExtra("INTERSTITIAL_ZONE");
        fromSettings = getIntent().getBooleanExtra("FROM_SETTINGS", false);
        final String tag = "InterstitialHolderActivity";
        DebugLog.debug(tag, "zone=" + intent);
        DebugLog.debug(tag, "fromSettings=" + fromSettings);
        if (intent == null) {
            DebugLog.warn(tag, "Zone is null, finishing...");
            finish();
        } else {
            InterstitialList lists = InterstitialController.getInstance(this).getInterstitialList();
            if (lists == null || lists.getLoader(intent) == null) {
                DebugLog.warn(tag, "Interstitial lists zone empty or null. Finishing activity");
                finish();
            } else {
                final InterstitialSerialLoader loader = lists.getLoader(intent);
                if (loader != null) {
                    // The listener is attached before showInterstitial, so the callback can reach
                    // this activity, the loader and the list as soon as the ad reports back.
                    loader.setInterstitialListener(new LoaderCallback(InterstitialHolderActivity.this, loader, lists));
                    // A false result means nothing was shown, so the holder finishes instead of
                    // staying up empty.
                    if (!loader.showInterstitial()) finish();
                } else {
                    DebugLog.warn(tag, "InterstitialSerialLoader is null. Finishing activity");
                    finish();
                }
            }
        }
        // Runs on every path, including those that already called finish(); the container fills
        // the screen and sends taps to ContentClickListener.
        container = new FrameLayout(this);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        container.setLayoutParams(params);
        container.setOnClickListener(new ContentClickListener(this));
        setContentView(container);
    }

}
