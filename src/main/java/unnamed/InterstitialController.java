/*
 * Keeps one process-wide controller that owns a list of interstitial loaders keyed by zone name,
 * and decides whether interstitials may show. requestInterstitial raises a persisted request
 * counter, destroys and removes earlier loaders for the same key, then adds and starts a fresh
 * one. findLoader and checkForExitInterstitial look loaders up by key. showZone checks that the
 * saved ad container has the zone, requests it, and opens InterstitialHolderActivity.
 * shouldShowInterstitials stands apart and reads only the ad and opt-in configs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ad.interstitial.InterstitialHolderActivity;

import java.util.AbstractCollection;
import java.util.Iterator;

public class InterstitialController {
    /**
     * Set once by getInstance and then shared by every caller.
     */
    public static InterstitialController instance;
    public Context context;
    /**
     * For a non-empty key, requestInterstitial leaves at most one loader in this list.
     */
    public InterstitialList interstitials;
    public CalldoradoApplication application;

    /**
     * Double-checked creation, but the field is not volatile. The first caller's application context
     * is stored in the singleton and reused by later callers.
     */
    public static InterstitialController getInstance(Context context) {
        if (instance == null) {
            synchronized (InterstitialController.class) {
                if (instance == null) {
                    InterstitialController interstitialController = new InterstitialController();
                    interstitialController.context = context.getApplicationContext();
                    interstitialController.application = CalldoradoApplication.getInstance(context.getApplicationContext());
                    interstitialController.interstitials = new InterstitialList();
                    instance = interstitialController;
                    DebugLog.debug("pJT", "Creating new interstitial controller singleton");
                }
            }
        }
        return instance;
    }

    public static void checkForExitInterstitial(Activity activity, String str) {
        InterstitialList interstitialList = getInstance(activity).getInterstitialList();
        // getLoader is called twice, once as a check and once to fetch; the method only logs
        // whether the loader reports loaded and shows nothing.
        if (interstitialList != null && interstitialList.getLoader(str) != null) {
            DebugLog.debug("pJT", "Getting loader from list");
            InterstitialLoader loader = interstitialList.getLoader(str);
            if (loader != null) {
                DebugLog.debug("pJT", "checkForExitInterstitial loaded = " + loader.isLoaded());
            }
        }
    }

    /**
     * Requests the zone's interstitial and starts its holder when the saved waterfall holds the zone (the SDK
     * screens' enter and exit zones); the holder finishes when nothing filled.
     */
    public static void showZone(Context context, String zone, boolean fromSettings) {
        if (CalldoradoApplication.getInstance(context).getAdContainer().getZoneList().getZone(zone) == null) {
            DebugLog.debug("pJT", "No waterfall for " + zone);
            return;
        }
        // The loader is created and started before the holder activity is launched.
        getInstance(context).requestInterstitial(zone, new InterstitialCallback() {
            @Override
            public void onSuccess() {
                DebugLog.debug("pJT", zone + " filled");
            }

            @Override
            public void onAllFailed() {
                DebugLog.debug("pJT", zone + " had no fill");
            }
        });
        Intent intent = new Intent(context, InterstitialHolderActivity.class).putExtra("INTERSTITIAL_ZONE", zone).putExtra("FROM_SETTINGS", fromSettings);
        // Starting an activity from a non-Activity context, such as the application or a service,
        // needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static boolean shouldShowInterstitials(Context context) {
        CalldoradoApplication q = CalldoradoApplication.getInstance(context);
        // A false h() from the ad config ends the check with false; the log names that case as a
        // premium user.
        if (!q.configs.getAdConfig().h()) {
            DebugLog.error("pJT", "User is premium, not showing interstitials");
            return false;
        }
        // Picks the opt-in flag by consent regime: the new regime reads isOptinAcceptedNew(), the
        // old one optinAccepted, and only an accepted flag returns true. Example: new regime with
        // isOptinAcceptedNew() true gives !(!true), which is true.
        if (!(!q.isNewConsentRegime() ? !q.configs.getOptinConfig().optinAccepted : !q.configs.getOptinConfig().isOptinAcceptedNew())) {
            return true;
        }
        DebugLog.error("pJT", "Opt-in not accepted, not showing interstitials");
        return false;
    }

    public final InterstitialList getInterstitialList() {
        InterstitialList interstitialList = this.interstitials;
        // The field is returned even when null, after logging.
        if (interstitialList != null) {
            DebugLog.debug("pJT", "interstitial list size = " + interstitialList.size());
        } else {
            DebugLog.warn("pJT", "interstitial list is null");
        }
        return interstitialList;
    }

    /**
     * Scans the whole list without stopping, so with duplicate keys the last match wins: for keys
     * a, b, a, a lookup of "a" returns the third loader. An empty or null key, an empty list or no
     * match gives null.
     */
    public final InterstitialLoader findLoader(String str) {
        InterstitialLoader found = null;
        if (!TextUtils.isEmpty(str)) {
            AbstractCollection interstitialList = this.interstitials;
            if (!interstitialList.isEmpty()) {
                for (InterstitialLoader loader : (AbstractCollection<InterstitialLoader>) interstitialList) {
                    if (str.equals(loader.key)) {
                        found = loader;
                    }
                }
            }
        }
        return found;
    }

    public final void requestInterstitial(String str, InterstitialCallback callback) {
        CalldoradoApplication calldoradoApplication = this.application;
        com.calldorado.configs.DebugConfig c = calldoradoApplication.configs.getDebugConfig();
        // The counter is raised and saved under totalInterstitialControllerRequestCounter on every
        // call, before the key is checked.
        int i = calldoradoApplication.configs.getDebugConfig().interstitialRequestCount + 1;
        c.interstitialRequestCount = i;
        c.save("totalInterstitialControllerRequestCounter", Integer.valueOf(i), true, false);
        InterstitialList interstitialList = this.interstitials;
        if (!TextUtils.isEmpty(str)) {
            // Matches are gathered into a separate list and removed after the loop, so the list is
            // not changed while its iterator runs.
            InterstitialList removedLoaders = new InterstitialList();
            Iterator it = interstitialList.iterator();
            while (true) {
                Iterator it2 = it;
                if (!it2.hasNext()) {
                    break;
                }
                InterstitialLoader loader = (InterstitialLoader) it2.next();
                if (str.equals(loader.key)) {
                    // Each replaced loader gets destroy() before it is removed from the list.
                    loader.destroy();
                    removedLoaders.add(loader);
                }
                it = it2;
            }
            interstitialList.removeAll(removedLoaders);
        }
        // With an empty or null key the clean-up above is skipped, yet a new loader is still added
        // and started, so such loaders are never replaced here.
        InterstitialLoader newLoader = new InterstitialLoader(this.context, str, callback);
        interstitialList.add(newLoader);
        newLoader.load();
    }
}
