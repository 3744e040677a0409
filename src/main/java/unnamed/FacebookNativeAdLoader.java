/*
 * Loads native ads through the Facebook ads SDK and reports each outcome to the listener and stats
 * held by BaseAdLoader. prepare() builds a NativeAd and its load config with this object as the
 * SDK listener. load() counts the request in shared preferences and starts loading, or fakes a
 * no-fill when fill is disabled. The SDK then calls back into onAdLoaded, onError, onAdClicked,
 * onLoggingImpression and onMediaDownloaded. onAdLoaded wraps the ad in a FacebookCdoNativeAd,
 * which getAdView() returns. The flags resultReported and errorReported gate every call to
 * onAdFailed.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ad.AdResultSet;
import com.calldorado.ad.BaseAdLoader;
import com.calldorado.ad.WPf;
import com.calldorado.ad.data_models.AdProfileModel;
import com.calldorado.ad.providers.facebook.FacebookCdoNativeAd;
import com.calldorado.stats.StatsReceiver;
import com.calldorado.util.IntentUtil;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;

import java.util.Arrays;
import java.util.Random;

/**
 * The job of the SDK's ad debug log, which is not in the tree, is done by DebugLog.
 * lock guards nativeAd, loadConfig and cdoNativeAd across prepare(), load() and getAdView().
 */
public class FacebookNativeAdLoader extends BaseAdLoader implements NativeAdListener {
    public final String logTag = "P5r";
    /**
     * Set by prepare(). onAdLoaded compares the callback's ad with it by reference and does no
     * listener reporting for any other instance.
     */
    public NativeAd nativeAd;
    public NativeAdBase.NativeLoadAdConfig loadConfig;
    public final Object lock = new Object();
    /**
     * Stamped when load() starts a real request and 0 before the first one. onAdLoaded and onError
     * subtract it to get the elapsed milliseconds they pass to WPf.
     */
    public long requestTime;
    /**
     * View wrapper built by onAdLoaded. It stays null until a matching ad has been wrapped.
     */
    public FacebookCdoNativeAd cdoNativeAd;
    /**
     * Failure goes to the listener at most once per request; prepare() clears it for the next request.
     */
    public boolean errorReported = false;
    /**
     * True after the first click since the last impression. onAdClicked counts click stats only
     * while it is false, and onLoggingImpression clears it.
     */
    public boolean clickHandled = false;

    public FacebookNativeAdLoader(Context context, AdProfileModel adProfileModel) {
        super(context, adProfileModel);
        // providerName is included in every custom reporting event this loader sends.
        this.providerName = "facebook";
    }
    /**
     * Only builds the ad and its load config; load() does the actual loading, so prepare() must run first.
     */
    @Override
    public final void prepare() {
        // The job of unnamed/StringHelpers, which cannot be built.
        DebugLog.debug(logTag, "size = " + this.adProfileModel.adType);
        this.errorReported = false;
        // Outside test mode the profile key is used as the placement id.
        String string = this.adProfileModel.key;
        if (this.adProfileModel.isTestMode(context)) {
            // In test mode the placement string becomes a random entry from this list, '#',
            // and a fixed suffix.
            String[] strArr = {"IMG_16_9_APP_INSTALL", "IMG_16_9_LINK", "VID_HD_16_9_46S_APP_INSTALL", "VID_HD_16_9_46S_LINK", "VID_HD_16_9_15S_APP_INSTALL", "VID_HD_16_9_15S_LINK", "VID_HD_9_16_39S_APP_INSTALL", "VID_HD_9_16_39S_LINK", "CAROUSEL_IMG_SQUARE_APP_INSTALL", "CAROUSEL_IMG_SQUARE_LINK"};
            string = strArr[new Random().nextInt(strArr.length)]+"#YOUR_PLACEMENT_ID";
        }
        // The ad and its config are replaced together under the lock, and load() reads both under
        // the same lock, so it never pairs a new ad with an old config.
        synchronized (this.lock) {
            this.nativeAd = new NativeAd(this.context, string);
            // Caches all media and routes every SDK callback for this ad to this loader.
            this.loadConfig = nativeAd.buildLoadAdConfig().withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL).withAdListener(this).build();
        }
    }
    /**
     * When fill is disabled, nothing is requested and onError reports a forced no fill with code 9001.
     */
    @Override
    public final void load(Context context) {
        synchronized (this.lock) {
            if (this.adProfileModel.fillEnabled) {
                requestTime = System.currentTimeMillis();
                // Counts requests per provider: the key from WPf.g is read with a default of 0 and
                // written back plus one. A stored 4 becomes 5, and a first request stores 1.
                // apply() writes asynchronously.
                SharedPreferences sharedPreferences = context.getSharedPreferences("WATERFALL_STATS_PREF", Context.MODE_PRIVATE);
                String key = WPf.g(WPf.fpf.FACEBOOK, true, false);
                int count = sharedPreferences.getInt(key, 0) + 1;
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt(key, count);
                editor.apply();
                // If prepare() never ran, nativeAd is null, no load starts and no callback will follow.
                if (this.nativeAd != null) {
                    DebugLog.debug("AdDebugLog", "requestAd() start request");
                    try {
                        if (CalldoradoApplication.getInstance(context).configs.getAdConfig().customReportingEnabled) {
                            // super.hashCode() identifies this loader instance in every custom
                            // report, so its requested, loaded, clicked and failed events can be
                            // tied together.
                            reportEvent(new CustomReportingAdInfo(this.providerName, "ad_requested", null, null, this.adProfileModel.key, null, super.hashCode()));
                        }
                        this.nativeAd.loadAd(this.loadConfig);
                    } catch (SecurityException e2) {
                        e2.printStackTrace();
                        DebugLog.debug(this.logTag, "onAdFailed " + e2.getMessage());
                        if (!resultReported) {
                            resultReported = true;
                            AdProfileModel adProfileModel = this.adProfileModel;
                            StatsReceiver.adStat(context, adProfileModel, "ad_failed", adProfileModel.statsLabel);
                            this.listener.onAdFailed(e2.getMessage());
                        }
                    } catch (Exception e3) {
                        e3.printStackTrace();
                        DebugLog.debug(this.logTag, "onAdFailed " + e3.getMessage());
                        if (!(this.listener == null || this.errorReported)) {
                            AdProfileModel adProfileModel2 = this.adProfileModel;
                            StatsReceiver.adStat(context, adProfileModel2, "ad_failed", adProfileModel2.statsLabel);
                            this.listener.onAdFailed(e3.getMessage());
                            this.errorReported = true;
                        }
                    }
                }
            } else {
                // onError runs synchronously here with a null ad, so the forced no-fill goes
                // through the same classification, stats and listener reporting as an SDK error.
                onError(null, new LocalAdError(9001, "Forced no fill"));
            }
        }
    }
    @Override
    public final boolean hasAd() {
        // Reads nativeAd without the lock. It is true only when prepare() has created an ad and
        // the SDK has not invalidated it.
        NativeAd nativeAd = this.nativeAd;
        return nativeAd != null && !nativeAd.isAdInvalidated();
    }
    @Override
    public final ViewGroup getAdView() {
        synchronized (this.lock) {
            return this.cdoNativeAd;
        }
    }
    @Override
    public final void onAdClicked(Ad ad) {
        WPf.j(CalldoradoApplication.getInstance(this.context));
        // The click listener and WPf.j run on every click, while the stats below are counted only
        // once per impression.
        AdClickListener listener = this.clickListener;
        if (listener != null) {
            listener.onAdClicked();
        }
        if (!this.clickHandled) {
            DebugLog.info(this.logTag, "onAdClicked");
            DebugLog.debug("AdDebugLog", "onAdClickedEvent() clicked on ad");
            AdProfileModel adProfileModel = this.adProfileModel;
            reportClick(this.context, adProfileModel, "facebook", adProfileModel == null ? "" : adProfileModel.key, adProfileModel.statsLabel);
            BaseAdLoader.countClick(this.context, "Facebook");
        }
        this.clickHandled = true;
        if (CalldoradoApplication.getInstance(this.context).configs.getAdConfig().customReportingEnabled) {
            reportEvent(new CustomReportingAdInfo(this.providerName, "ad_click", null, null, this.adProfileModel.key, null, super.hashCode()));
        }
    }
    @Override
    public final void onAdLoaded(Ad ad) {
        String str;
        AdProfileModel adProfileModel = this.adProfileModel;
        // For example, if load() stamped 1000 and this callback runs at 1450, WPf.i receives 450.
        long currentTimeMillis = System.currentTimeMillis() - this.requestTime;
        WPf.i(this.context, WPf.fpf.FACEBOOK, currentTimeMillis);
        DebugLog.debug("AdDebugLog", "onAdLoaded() ad succes");
        DebugLog.info(this.logTag, "onAdLoaded  " + Thread.currentThread());
        String str2 = adProfileModel == null ? "" : adProfileModel.key;
        // ad_loaded is counted before the ad is checked against nativeAd, so a mismatched ad is
        // counted too.
        StatsReceiver.adStat(this.context, adProfileModel, "ad_loaded", adProfileModel.statsLabel);
        // A callback for any NativeAd other than the current one skips wrapping and listener
        // reporting and is only logged as an error below.
        if (ad != this.nativeAd) {
            str = this.logTag;
            str2 = "Ad not macthing request";
        } else {
            if (ad != null) {
                DebugLog.info(this.logTag, "ad=" + ad.toString() + ", native ad=" + this.nativeAd.toString());
            }
            try {
                FacebookCdoNativeAd facebookCdoNativeAd;
                // Both ad types build the same wrapper; the type changes only the log line.
                if ("IMAGE".equals(adProfileModel.adType)) {
                    DebugLog.debug(this.logTag, "IMAGE");
                    facebookCdoNativeAd = new FacebookCdoNativeAd(this.context);
                } else {
                    DebugLog.debug(this.logTag, "VIDEO");
                    facebookCdoNativeAd = new FacebookCdoNativeAd(this.context);
                }
                // Click zone and layout come from the ad config and are applied before c()
                // receives nativeAd.
                facebookCdoNativeAd.setClickZone(CalldoradoApplication.getInstance(this.context).configs.getAdConfig().fanZone);
                facebookCdoNativeAd.b(CalldoradoApplication.getInstance(this.context).configs.getAdConfig().fanLayout);
                facebookCdoNativeAd.c(this.nativeAd);
                this.cdoNativeAd = facebookCdoNativeAd;
                DebugLog.info(this.logTag, "adHeight from face  " + this.cdoNativeAd.getHeight());
                // The profile gets the wrapper's width and a fixed height of 250. Any adType other
                // than IMAGE is set to VIDEO; for example, null becomes VIDEO.
                adProfileModel.width = facebookCdoNativeAd.getMyWidth();
                adProfileModel.height = 250;
                if (!"IMAGE".equals(adProfileModel.adType)) {
                    adProfileModel.adType = "VIDEO";
                }
                // Setting resultReported marks the result as delivered, so later errors do not report failure
                // again.
                resultReported = true;
                this.listener.onAdLoaded();
            } catch (Exception e) {
                e.printStackTrace();
                DebugLog.info(this.logTag, "onAdFailed " + e.getMessage());
                if (!resultReported && !this.errorReported) {
                    resultReported = true;
                    this.errorReported = true;
                    if (adProfileModel != null) {
                        str2 = adProfileModel.key;
                    }
                    StatsReceiver.adStat(this.context, adProfileModel, "ad_failed", adProfileModel.statsLabel);
                    try {
                        // An exception from the listener's failure handler is swallowed here.
                        this.listener.onAdFailed("Exception " + e.getMessage());
                    } catch (Exception e2) {
                    }
                }
                if (CalldoradoApplication.getInstance(this.context).configs.getAdConfig().customReportingEnabled) {
                    reportEvent(new CustomReportingAdInfo(this.providerName, "ad_failed", null, null, adProfileModel.key, null, super.hashCode()));
                }
            }
            // Runs after the try whether or not the catch ran, so ad_success can follow an
            // ad_failed event for the same ad.
            if (CalldoradoApplication.getInstance(this.context).configs.getAdConfig().customReportingEnabled) {
                reportEvent(new CustomReportingAdInfo(this.providerName, "ad_success", null, null, adProfileModel.key, null, super.hashCode()));
                return;
            }
            return;
        }
        DebugLog.error(str, str2);
    }
    @Override
    public final void onError(Ad ad, AdError adError) {
        // Elapsed time since the last stamped request. When load() took the forced no-fill path,
        // requestTime keeps its previous value.
        long currentTimeMillis = System.currentTimeMillis() - this.requestTime;
        WPf.d(this.context, WPf.fpf.FACEBOOK, currentTimeMillis);
        String errorMessage = adError.getErrorMessage();
        DebugLog.debug("AdDebugLog", "onError() ad error=" + adError.getErrorMessage());
        // SDK no-fill errors only set ERROR_NO_FILL. Every other code sets ERROR_GENERIC and is
        // also counted as waterfall_nofill_error.
        if (AdError.NO_FILL.getErrorCode() == adError.getErrorCode()) {
            setLoadError(BaseAdLoader.LoadError.ERROR_NO_FILL);
        } else {
            setLoadError(BaseAdLoader.LoadError.ERROR_GENERIC);
            StatsReceiver.adStat(this.context, this.adProfileModel, "waterfall_nofill_error", this.adProfileModel.statsLabel);
            if (!Arrays.asList(new AdResultSet.LoadedFrom[]{AdResultSet.LoadedFrom.CARD_LIST}).contains(this.adProfileModel.loadedFrom) || !Arrays.asList(new AdResultSet.LoadedFrom[]{AdResultSet.LoadedFrom.LIVE_NEWS, AdResultSet.LoadedFrom.WEATHER}).contains(this.adProfileModel.loadedFrom)) {
                IntentUtil.sendFirebaseEvent(this.context, "waterfall_nofill_error", IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, this.adProfileModel.key, null);
            }
        }
        if (CalldoradoApplication.getInstance(this.context).configs.getAdConfig().customReportingEnabled) {
            reportEvent(new CustomReportingAdInfo(this.providerName, "ad_failed", adError.getErrorCode(), adError.getErrorMessage(), this.adProfileModel.key, null, super.hashCode()));
        }
        DebugLog.error(this.logTag, "onAdFailed errorMessage = " + errorMessage + ", errorCode = " + adError.getErrorCode());
        if (ad != null) {
            DebugLog.error(this.logTag, "onFailedToReceiveAd ad getPlacementId = " + ad.getPlacementId());
        }
        // Failure reaches the listener only when neither a result nor an error has been reported
        // for this request. Both flags are then set.
        if (!resultReported && !this.errorReported) {
            resultReported = true;
            this.errorReported = true;
            AdProfileModel adProfileModel = this.adProfileModel;
            StatsReceiver.adStat(this.context, adProfileModel, "ad_failed", adProfileModel.statsLabel);
            // A null message is reported as an empty string. A listener exception is swallowed
            // only on the non-null path.
            if (errorMessage != null) {
                try {
                    this.listener.onAdFailed(errorMessage);
                    return;
                } catch (Exception e) {
                    return;
                }
            }
            this.listener.onAdFailed("");
        }
    }
    @Override
    public final void onLoggingImpression(Ad ad) {
        DebugLog.info(this.logTag, "onAdImpression");
        StatsReceiver.adStat(this.context, this.adProfileModel, "ad_impression", this.adProfileModel.statsLabel);
        // Each impression resets click reporting, so the first click after it is counted once.
        this.clickHandled = false;
        if (CalldoradoApplication.getInstance(this.context).configs.getAdConfig().customReportingEnabled) {
            reportEvent(new CustomReportingAdInfo(this.providerName, "ad_impression", null, null, this.adProfileModel.key, null, super.hashCode()));
        }
    }
    @Override
    public final void onMediaDownloaded(Ad ad) {
        // Media downloads only produce a custom report, and only when custom reporting is enabled.
        if (CalldoradoApplication.getInstance(this.context).configs.getAdConfig().customReportingEnabled) {
            reportEvent(new CustomReportingAdInfo(this.providerName, "ad_on_media_downloaded", null, null, this.adProfileModel.key, null, super.hashCode()));
        }
    }
}
