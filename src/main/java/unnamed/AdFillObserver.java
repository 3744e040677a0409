/*
 * Watches a list and, when a change carries a non-empty list while the host has no usable native
 * ad, fetches an ad from the host's ad manager and shows it. The kind given at construction picks
 * the host: 0 treats target as a CallerIdActivity, and any other value treats it as a
 * WeatherFragment; a mismatched pair fails with ClassCastException on the first change. Both paths
 * read and replace the host's nativeAd field, then turn the ad model into a view according to its
 * type. The activity path hands the view to showNativeAd with a network label, while the fragment
 * path broadcasts fill stats and adds the view to a layout itself.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.appvestor.adssdk.ads.model.ads.AdMobNativeAdModel;
import com.appvestor.adssdk.ads.model.ads.AdModel;
import com.appvestor.adssdk.ads.model.ads.ApplovinNativeAdModel;
import com.appvestor.adssdk.ads.model.ads.GamMrecAdModel;
import com.appvestor.adssdk.ads.model.ads.GamNativeAdModel;
import com.appvestor.adssdk.ads.model.ads.NoAdAvailable;
import com.calldorado.stats.StatsReceiver;
import com.calldorado.ui.aftercall.CallerIdActivity;
import com.calldorado.ui.aftercall.weather.WeatherFragment;
import com.calldorado.util.AdManagerUtils;

import java.util.List;

public final class AdFillObserver implements Observer {
    public final int kind;
    public final Object target;

    public AdFillObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // The value is cast to List without checks. A null list throws NullPointerException at
        // isEmpty only when the current ad is missing, because the ad check is evaluated first and
        // short-circuits.
        List list = (List) value;
        switch (this.kind) {
            case 0: {
                CallerIdActivity activity = (CallerIdActivity) this.target;
                AdModel currentAd = activity.nativeAd;
                // A refill happens only when the current ad is null or a NoAdAvailable placeholder
                // and the list has elements. An ad already stored is kept, so repeated changes do
                // not replace it.
                if ((currentAd == null || currentAd instanceof NoAdAvailable) && !list.isEmpty()) {
                    AdModel nativeAd = activity.calldoradoApplication.adManager.getNativeAd();
                    activity.nativeAd = nativeAd;
                    // If the manager also returns NoAdAvailable, that value is stored as nativeAd
                    // and nothing is shown, so the next non-empty change tries again.
                    if (!(nativeAd instanceof NoAdAvailable)) {
                        activity.nativeAdUnit = nativeAd.getAdUnit();
                        AdModel loadedAd = activity.nativeAd;
                        // Each ad type is passed to showNativeAd with its network label:
                        // "applovin_open_bidding", "dfp" or "admob". Any other type shows nothing.
                        if (loadedAd instanceof ApplovinNativeAdModel) {
                            // An ApplovinNativeAdModel without a ready view is built from its
                            // MaxAd. If either the ad or the created view is null, nothing is
                            // shown.
                            if (((ApplovinNativeAdModel) loadedAd).getView() == null) {
                                MaxAd ad = ((ApplovinNativeAdModel) activity.nativeAd).getAd();
                                if (ad != null) {
                                    activity.getLayoutInflater();
                                    MaxNativeAdView adView = AdManagerUtils.createMaxAdView(activity, ad);
                                    if (adView != null) {
                                        activity.calldoradoApplication.adManager.renderCustomTemplate(adView, ad);
                                        activity.showNativeAd(adView, "applovin_open_bidding", activity.nativeAdUnit);
                                    }
                                }
                            } else {
                                activity.showNativeAd(((ApplovinNativeAdModel) activity.nativeAd).getView(), "applovin_open_bidding", activity.nativeAdUnit);
                            }
                        } else if (loadedAd instanceof GamNativeAdModel) {
                            // GamNativeAdModel and AdMobNativeAdModel are both turned into views
                            // by createGamAdView with the activity's inflater, while
                            // GamMrecAdModel supplies its own AdManagerAdView.
                            activity.showNativeAd(AdManagerUtils.createGamAdView(((GamNativeAdModel) loadedAd).getAd(), activity.getLayoutInflater()), "dfp",
                                    activity.nativeAdUnit);
                        } else if (loadedAd instanceof GamMrecAdModel) {
                            activity.showNativeAd(((GamMrecAdModel) loadedAd).getAdManagerAdView(), "dfp", activity.nativeAdUnit);
                        } else if (loadedAd instanceof AdMobNativeAdModel) {
                            activity.showNativeAd(AdManagerUtils.createGamAdView(((AdMobNativeAdModel) loadedAd).getAd(), activity.getLayoutInflater()),
                                    "admob", activity.nativeAdUnit);
                        }
                    }
                }
                return;
            }
            default: {
                WeatherFragment fragment = (WeatherFragment) this.target;
                AdModel currentAd = fragment.nativeAd;
                // A null ad or a NoAdAvailable triggers a refill here, as in the activity case.
                if ((currentAd == null || currentAd instanceof NoAdAvailable) && !list.isEmpty()) {
                    // Here the returned ad is used without a NoAdAvailable check: its ad unit is
                    // read and the three fill stats are broadcast before the type decides whether
                    // any view can be made.
                    fragment.nativeAd = fragment.calldoradoApplication.adManager.getNativeAd();
                    String adUnit = fragment.nativeAd.getAdUnit();
                    StatsReceiver.broadcastStats(fragment.context, "ActivityFillOld", adUnit);
                    StatsReceiver.broadcastStats(fragment.context, "ActivityFill", adUnit);
                    StatsReceiver.broadcastStats(fragment.context, "ActivityFill_weather", adUnit);
                    AdModel loadedAd = fragment.nativeAd;
                    // Each recognised type also broadcasts its network label ("dfp", "admob" or
                    // "applovin_open_bidding") with the ad unit. For a freshly built
                    // MaxNativeAdView this happens only when the view was created. An unrecognised
                    // type leaves view null and sends no label.
                    View view;
                    if (!(loadedAd instanceof ApplovinNativeAdModel)) {
                        if (loadedAd instanceof GamNativeAdModel) {
                            view = AdManagerUtils.createGamAdView(((GamNativeAdModel) loadedAd).getAd(), fragment.getLayoutInflater());
                            StatsReceiver.broadcastStats(fragment.context, "dfp", adUnit);
                        } else if (!(loadedAd instanceof GamMrecAdModel)) {
                            if (loadedAd instanceof AdMobNativeAdModel) {
                                view = AdManagerUtils.createGamAdView(((AdMobNativeAdModel) loadedAd).getAd(), fragment.getLayoutInflater());
                                StatsReceiver.broadcastStats(fragment.context, "admob", adUnit);
                            } else {
                                view = null;
                            }
                        } else {
                            view = ((GamMrecAdModel) loadedAd).getAdManagerAdView();
                            StatsReceiver.broadcastStats(fragment.context, "dfp", adUnit);
                        }
                    } else if (((ApplovinNativeAdModel) loadedAd).getView() != null) {
                        view = ((ApplovinNativeAdModel) fragment.nativeAd).getView();
                        StatsReceiver.broadcastStats(fragment.context, "applovin_open_bidding", adUnit);
                    } else {
                        // As in the activity path, the MaxAd is rendered into a newly created
                        // MaxNativeAdView, and a null ad or a null view leaves view null.
                        MaxAd ad = ((ApplovinNativeAdModel) fragment.nativeAd).getAd();
                        if (ad != null) {
                            Context context = fragment.context;
                            fragment.getLayoutInflater();
                            MaxNativeAdView adView = AdManagerUtils.createMaxAdView(context, ad);
                            view = adView;
                            if (view != null) {
                                fragment.calldoradoApplication.adManager.renderCustomTemplate(adView, ad);
                                StatsReceiver.broadcastStats(fragment.context, "applovin_open_bidding", adUnit);
                            } else {
                                view = null;
                            }
                        } else {
                            view = null;
                        }
                    }
                    // only fill the ad container when it is still empty
                    if (view != null && ((LinearLayout) fragment.pageView.findViewById(2131362606)).getChildCount() == 0) {
                        ((LinearLayout) fragment.pageView.findViewById(2131362606)).addView(view);
                    }
                }
                return;
            }
        }
    }
}
