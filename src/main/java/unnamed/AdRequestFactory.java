/*
 * Builds a Google Mobile Ads request builder for an ad profile, and the type argument picks the
 * builder kind. Type 0 gives an Ad Manager builder. It records a stat when advertising is off,
 * adds a non-personalised flag when the new consent regime applies without accepted opt-in, adds
 * the stored comma-separated keywords, and attaches the custom targeting pairs, URL-encoded, as an
 * AdMob extras bundle. Type 1 gives a plain AdRequest builder with the keywords only. Any other
 * type logs an error and returns null, so callers must handle a null builder.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ad.data_models.AdProfileModel;
import com.calldorado.stats.StatsReceiver;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AbstractAdRequestBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

public abstract class AdRequestFactory {
    public static AbstractAdRequestBuilder createRequestBuilder(Context context, AdProfileModel adProfileModel, int type) {
        if (type == 0) {
            AbstractAdRequestBuilder<AdManagerAdRequest.Builder> kwds = new AdManagerAdRequest.Builder();
            if (!CalldoradoApplication.getInstance(context).configs.getAdConfig().preferences.getBoolean("advertisingON", false)) {
                // The stat is recorded when advertisingON is false and also when it was never
                // stored, since the default passed is false.
                StatsReceiver.adStat(context, adProfileModel, "ad_dfp_npa_requested", adProfileModel.statsLabel);
            }
            if (CalldoradoApplication.getInstance(context).isNewConsentRegime() && !CalldoradoApplication.getInstance(context).configs.getOptinConfig().isOptinAcceptedNew()) {
                Bundle bundle = new Bundle();
                bundle.putString("npa", "1");
                // The npa flag goes in its own bundle keyed by AdMobAdapter; the targeting bundle
                // built below is registered under the same adapter class.
                kwds.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
            }
            // The returned instance is discarded; the keywords are then read through the static
            // getter with the same context.
            KeywordStore.getInstance(context);
            String adMobKeywords = KeywordStore.getKeywords(context);
            if (!TextUtils.isEmpty(adMobKeywords)) {
                // The split does not trim, so "a, b" yields the keywords "a" and " b".
                for (String str : adMobKeywords.split(",")) {
                    kwds.addKeyword(str);
                }
            }
            Bundle bundle2 = new Bundle();
            Hashtable hashtable = new Hashtable();

            // The targeting list holds alternating keys and values
            ArrayList<String> targeting = CalldoradoApplication.getInstance(context).getAdTargeting().customTargeting;
            if (targeting != null) {
                Iterator<String> iterator = targeting.iterator();
                while (iterator.hasNext()) {
                    try {
                        // Each pass takes two elements, a key and then its value. If the list has
                        // an odd length, the last next() throws NoSuchElementException, which is
                        // reported, and the loop ends because the iterator is exhausted. A
                        // repeated key replaces the earlier value, and a null key or value makes
                        // Hashtable throw, which is reported the same way.
                        hashtable.put((String) iterator.next(), (String) iterator.next());
                    } catch (Exception e) {
                        ErrorReporter.report(context, "getCustomTargeting()", e.toString());
                        e.printStackTrace();
                    }
                }
            }
            for (String str2 : (Set<String>) hashtable.keySet()) {
                try {
                    // Only values are URL-encoded as UTF-8, so "a b" is stored as "a+b"; keys go
                    // into the bundle as they are.
                    String valueOf = String.valueOf(URLEncoder.encode((String) hashtable.get(str2), "UTF-8"));
                    bundle2.putString(str2, valueOf);
                    DebugLog.debug("E0r", str2 + "=" + valueOf);
                } catch (UnsupportedEncodingException e2) {
                    ErrorReporter.report(context, "setTargetingInfo()", e2.toString());
                    e2.printStackTrace();
                }
            }
            kwds.addNetworkExtrasBundle(AdMobAdapter.class, bundle2);
            // This loop only logs the final extras; it does not change the request.
            for (String str4 : bundle2.keySet()) {
                DebugLog.debug("E0r", "Request extras bundle key: " + str4 + ", val: " + bundle2.getString(str4));
            }
            return kwds;
        } else if (type == 1) {
            AbstractAdRequestBuilder<AdRequest.Builder> kwds2 = new AdRequest.Builder();
            KeywordStore.getInstance(context);
            String adMobKeywords2 = KeywordStore.getKeywords(context);
            if (!TextUtils.isEmpty(adMobKeywords2)) {
                for (String str5 : adMobKeywords2.split(",")) {
                    kwds2.addKeyword(str5);
                }
            }
            return kwds2;
        } else {
            DebugLog.error("E0r", "No requester found!");
            return null;
        }
    }
}
