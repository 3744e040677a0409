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

/**
 * Shared observer for two screens. Kind 0 needs a CallerIdActivity target, and any other kind a
 * WeatherFragment. The value must be a List; only its emptiness is checked.
 */
public final class AdFillObserver implements Observer {
    public final int kind;
    public final Object target;

    public AdFillObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        List list = (List) value;
        switch (this.kind) {
            case 0: {
                CallerIdActivity activity = (CallerIdActivity) this.target;
                AdModel currentAd = activity.t0;
                // Fetches an ad only while none is shown and the update is non-empty.
                if ((currentAd == null || currentAd instanceof NoAdAvailable) && !list.isEmpty()) {
                    AdModel nativeAd = activity.A.x.getNativeAd();
                    // A NoAdAvailable result is stored too, so the next non-empty update tries
                    // again.
                    activity.t0 = nativeAd;
                    if (!(nativeAd instanceof NoAdAvailable)) {
                        activity.u0 = nativeAd.getAdUnit();
                        AdModel loadedAd = activity.t0;
                        // Each ad type is passed to y with its network label:
                        // "applovin_open_bidding", "dfp" or "admob". Any other type shows nothing.
                        if (loadedAd instanceof ApplovinNativeAdModel) {
                            // An AppLovin ad without a ready view is rendered through the custom
                            // template. If the ad or the template view is null, nothing is shown.
                            if (((ApplovinNativeAdModel) loadedAd).getView() == null) {
                                MaxAd ad = ((ApplovinNativeAdModel) activity.t0).getAd();
                                if (ad != null) {
                                    activity.getLayoutInflater();
                                    MaxNativeAdView adView = AdManagerUtils.createMaxAdView(activity, ad);
                                    if (adView != null) {
                                        activity.A.x.renderCustomTemplate(adView, ad);
                                        activity.y(adView, "applovin_open_bidding", activity.u0);
                                    }
                                }
                            } else {
                                activity.y(((ApplovinNativeAdModel) activity.t0).getView(), "applovin_open_bidding", activity.u0);
                            }
                        } else if (loadedAd instanceof GamNativeAdModel) {
                            activity.y(AdManagerUtils.createGamAdView(((GamNativeAdModel) loadedAd).getAd(), activity.getLayoutInflater()), "dfp",
                                    activity.u0);
                        } else if (loadedAd instanceof GamMrecAdModel) {
                            activity.y(((GamMrecAdModel) loadedAd).getAdManagerAdView(), "dfp", activity.u0);
                        } else if (loadedAd instanceof AdMobNativeAdModel) {
                            activity.y(AdManagerUtils.createGamAdView(((AdMobNativeAdModel) loadedAd).getAd(), activity.getLayoutInflater()),
                                    "admob", activity.u0);
                        }
                    }
                }
                return;
            }
            default: {
                WeatherFragment fragment = (WeatherFragment) this.target;
                AdModel currentAd = fragment.s;
                // A null ad or a NoAdAvailable triggers a refill here, as in the activity case.
                if ((currentAd == null || currentAd instanceof NoAdAvailable) && !list.isEmpty()) {
                    fragment.s = fragment.b.x.getNativeAd();
                    String adUnit = fragment.s.getAdUnit();
                    // The three fill events are logged before it is known whether any view can be
                    // built.
                    StatsReceiver.broadcastStats(fragment.k, "ActivityFillOld", adUnit);
                    StatsReceiver.broadcastStats(fragment.k, "ActivityFill", adUnit);
                    StatsReceiver.broadcastStats(fragment.k, "ActivityFill_weather", adUnit);
                    AdModel loadedAd = fragment.s;
                    View view;
                    // Each type logs its network stat. For AppLovin the stat is logged only once a
                    // view exists; for the Gam and AdMob types it is logged even if the built view
                    // is null.
                    if (!(loadedAd instanceof ApplovinNativeAdModel)) {
                        if (loadedAd instanceof GamNativeAdModel) {
                            view = AdManagerUtils.createGamAdView(((GamNativeAdModel) loadedAd).getAd(), fragment.getLayoutInflater());
                            StatsReceiver.broadcastStats(fragment.k, "dfp", adUnit);
                        } else if (!(loadedAd instanceof GamMrecAdModel)) {
                            if (loadedAd instanceof AdMobNativeAdModel) {
                                view = AdManagerUtils.createGamAdView(((AdMobNativeAdModel) loadedAd).getAd(), fragment.getLayoutInflater());
                                StatsReceiver.broadcastStats(fragment.k, "admob", adUnit);
                            } else {
                                view = null;
                            }
                        } else {
                            view = ((GamMrecAdModel) loadedAd).getAdManagerAdView();
                            StatsReceiver.broadcastStats(fragment.k, "dfp", adUnit);
                        }
                    } else if (((ApplovinNativeAdModel) loadedAd).getView() != null) {
                        view = ((ApplovinNativeAdModel) fragment.s).getView();
                        StatsReceiver.broadcastStats(fragment.k, "applovin_open_bidding", adUnit);
                    } else {
                        MaxAd ad = ((ApplovinNativeAdModel) fragment.s).getAd();
                        if (ad != null) {
                            Context context = fragment.k;
                            fragment.getLayoutInflater();
                            MaxNativeAdView adView = AdManagerUtils.createMaxAdView(context, ad);
                            view = adView;
                            if (view != null) {
                                fragment.b.x.renderCustomTemplate(adView, ad);
                                StatsReceiver.broadcastStats(fragment.k, "applovin_open_bidding", adUnit);
                            } else {
                                view = null;
                            }
                        } else {
                            view = null;
                        }
                    }
                    // only fill the ad container when it is still empty
                    if (view != null && ((LinearLayout) fragment.l.findViewById(2131362606)).getChildCount() == 0) {
                        ((LinearLayout) fragment.l.findViewById(2131362606)).addView(view);
                    }
                }
                return;
            }
        }
    }
}
