package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ad.AdResultSet;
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
 * lock guards nativeAd, loadConfig and cdoNativeAd across b(), f() and i().
 */
public class FacebookNativeAdLoader extends com.calldorado.ad.h78 implements NativeAdListener {
    public final String logTag = "P5r";
    public NativeAd nativeAd;
    public NativeAdBase.NativeLoadAdConfig loadConfig;
    public final Object lock = new Object();
    public long requestTime;
    public FacebookCdoNativeAd cdoNativeAd;
    /**
     * Failure goes to this.b at most once per request; b() clears it for the next request.
     */
    public boolean errorReported = false;
    /**
     * Click stats are recorded only for the first click after an impression; onLoggingImpression
     * resets this.
     */
    public boolean clickHandled = false;

    public FacebookNativeAdLoader(Context context, AdProfileModel adProfileModel) {
        super(context, adProfileModel);
        this.g = "facebook";
    }
    /**
     * Only builds the ad and its load config; f() does the actual loading, so b() must run first.
     */
    @Override
    public final void b() {
        StringHelpers.logAppendString(new StringBuilder("size = "), this.h.l, logTag);
        this.errorReported = false;
        String string = this.h.o;
        if (this.h.d(i)) {
            // When h.d(i) holds, the placement string becomes a random entry from this list, '#',
            // and a fixed suffix.
            String[] strArr = {"IMG_16_9_APP_INSTALL", "IMG_16_9_LINK", "VID_HD_16_9_46S_APP_INSTALL", "VID_HD_16_9_46S_LINK", "VID_HD_16_9_15S_APP_INSTALL", "VID_HD_16_9_15S_LINK", "VID_HD_9_16_39S_APP_INSTALL", "VID_HD_9_16_39S_LINK", "CAROUSEL_IMG_SQUARE_APP_INSTALL", "CAROUSEL_IMG_SQUARE_LINK"};
            string = strArr[new Random().nextInt(strArr.length)]+"#YOUR_PLACEMENT_ID";
        }
        synchronized (this.lock) {
            this.nativeAd = new NativeAd(this.i, string);
            // withAdListener(this) routes every load, click and impression callback to this
            // object.
            this.loadConfig = nativeAd.buildLoadAdConfig().withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL).withAdListener(this).build();
        }
    }
    /**
     * When h.w is false, nothing is requested and onError reports a forced no fill with code 9001.
     */
    @Override
    public final void f(Context context) {
        synchronized (this.lock) {
            if (this.h.w) {
                // onAdLoaded and onError measure latency from this time.
                requestTime = System.currentTimeMillis();
                com.calldorado.ad.WPf.fpf network = com.calldorado.ad.WPf.fpf.FACEBOOK;
                SharedPreferences sharedPreferences = context.getSharedPreferences("WATERFALL_STATS_PREF", 0);
                String key = com.calldorado.ad.WPf.g(network, true, false);
                // The request counter in WATERFALL_STATS_PREF grows even if nativeAd is null and
                // nothing loads.
                int count = sharedPreferences.getInt(key, 0) + 1;
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt(key, count);
                editor.apply();
                // If b() never ran, nativeAd is null, no load starts and no callback will follow.
                if (this.nativeAd != null) {
                    AdDebugLog.record(context, "requestAd()", "start request");
                    try {
                        if (CalldoradoApplication.q(context).a.g().D) {
                            e(new CustomReportingAdInfo(this.g, "ad_requested", null, null, this.h.o, null, super.hashCode()));
                        }
                        this.nativeAd.loadAd(this.loadConfig);
                    } catch (SecurityException e2) {
                        e2.printStackTrace();
                        DebugLog.debug(this.logTag, "onAdFailed " + e2.getMessage());
                        if (!f) {
                            f = true;
                            AdProfileModel adProfileModel = this.h;
                            StatsReceiver.a(context, adProfileModel, "ad_failed", "facebook", adProfileModel == null ? "" : adProfileModel.o, adProfileModel.D);
                            this.b.b(e2.getMessage());
                        }
                    } catch (Exception e3) {
                        e3.printStackTrace();
                        DebugLog.debug(this.logTag, "onAdFailed " + e3.getMessage());
                        if (!(this.b == null || this.errorReported)) {
                            AdProfileModel adProfileModel2 = this.h;
                            StatsReceiver.a(context, adProfileModel2, "ad_failed", "facebook", adProfileModel2 == null ? "" : adProfileModel2.o, adProfileModel2.D);
                            this.b.b(e3.getMessage());
                            this.errorReported = true;
                        }
                    }
                }
            } else {
                onError(null, new LocalAdError(9001, "Forced no fill"));
            }
        }
    }
    /**
     * Checks only that the ad exists and is not invalidated, not that it has loaded.
     */
    @Override
    public final boolean h() {
        NativeAd nativeAd = this.nativeAd;
        return nativeAd != null && !nativeAd.isAdInvalidated();
    }
    /**
     * Stays null until onAdLoaded wraps the ad successfully.
     */
    @Override
    public final ViewGroup i() {
        synchronized (this.lock) {
            return this.cdoNativeAd;
        }
    }
    @Override
    public final void onAdClicked(Ad ad) {
        com.calldorado.ad.WPf.j(CalldoradoApplication.q(this.i));
        // The listener hears every click; only the stats below are limited to once per impression.
        com.calldorado.ad.uaY.h78 listener = this.c;
        if (listener != null) {
            listener.a();
        }
        if (!this.clickHandled) {
            DebugLog.info(this.logTag, "onAdClicked");
            AdDebugLog.record(this.i, "onAdClickedEvent()", "clicked on ad");
            AdProfileModel adProfileModel = this.h;
            g(this.i, adProfileModel, "facebook", adProfileModel == null ? "" : adProfileModel.o, adProfileModel.D);
            com.calldorado.ad.h78.d(this.i, "Facebook");
        }
        this.clickHandled = true;
        if (CalldoradoApplication.q(this.i).a.g().D) {
            e(new CustomReportingAdInfo(this.g, "ad_click", null, null, this.h.o, null, super.hashCode()));
        }
    }
    @Override
    public final void onAdLoaded(Ad ad) {
        String str;
        AdProfileModel adProfileModel = this.h;
        // Load latency in ms, e.g. a request at 1000 and a load at 1350 gives 350.
        long currentTimeMillis = System.currentTimeMillis() - this.requestTime;
        com.calldorado.ad.WPf.fpf network = com.calldorado.ad.WPf.fpf.FACEBOOK;
        com.calldorado.ad.WPf.i(this.i, network, currentTimeMillis);
        AdDebugLog.record(this.i, "onAdLoaded()", "ad succes");
        DebugLog.info(this.logTag, "onAdLoaded  " + Thread.currentThread());
        String str2 = adProfileModel == null ? "" : adProfileModel.o;
        String str3 = adProfileModel.D;
        StatsReceiver.a(this.i, adProfileModel, "ad_loaded", "facebook", str2, str3);
        // A callback for any ad other than the current nativeAd is only logged; "ad_loaded" stats
        // were already recorded above.
        if (ad != this.nativeAd) {
            str = this.logTag;
            str2 = "Ad not macthing request";
        } else {
            if (ad != null) {
                DebugLog.info(this.logTag, "ad=" + ad.toString() + ", native ad=" + this.nativeAd.toString());
            }
            try {
                FacebookCdoNativeAd facebookCdoNativeAd;
                // Both formats use the same constructor; only the log line differs.
                if ("IMAGE".equals(adProfileModel.l)) {
                    DebugLog.debug(this.logTag, "IMAGE");
                    facebookCdoNativeAd = new FacebookCdoNativeAd(this.i);
                } else {
                    DebugLog.debug(this.logTag, "VIDEO");
                    facebookCdoNativeAd = new FacebookCdoNativeAd(this.i);
                }
                Context context = this.i;
                facebookCdoNativeAd.setClickZone(CalldoradoApplication.q(context).a.g().d);
                context = this.i;
                facebookCdoNativeAd.b(CalldoradoApplication.q(context).a.g().t);
                facebookCdoNativeAd.c(this.nativeAd);
                this.cdoNativeAd = facebookCdoNativeAd;
                DebugLog.info(this.logTag, "adHeight from face  " + this.cdoNativeAd.getHeight());
                adProfileModel.g = facebookCdoNativeAd.getMyWidth();
                // Width comes from the view, while height is always 250.
                adProfileModel.f = 250;
                // Any format other than IMAGE is stored as VIDEO.
                if (!"IMAGE".equals(adProfileModel.l)) {
                    adProfileModel.l = "VIDEO";
                }
                // Setting f marks the result as delivered, so later errors do not report failure
                // again.
                f = true;
                this.b.a();
            } catch (Exception e) {
                e.printStackTrace();
                DebugLog.info(this.logTag, "onAdFailed " + e.getMessage());
                if (!f && !this.errorReported) {
                    f = true;
                    this.errorReported = true;
                    if (adProfileModel != null) {
                        str2 = adProfileModel.o;
                    }
                    StatsReceiver.a(this.i, adProfileModel, "ad_failed", "facebook", str2, adProfileModel.D);
                    // Exceptions thrown by the failure callback are swallowed here.
                    try {
                        this.b.b("Exception " + e.getMessage());
                    } catch (Exception e2) {
                    }
                }
                if (CalldoradoApplication.q(this.i).a.g().D) {
                    e(new CustomReportingAdInfo(this.g, "ad_failed", null, null, adProfileModel.o, null, super.hashCode()));
                }
            }
            if (CalldoradoApplication.q(this.i).a.g().D) {
                e(new CustomReportingAdInfo(this.g, "ad_success", null, null, adProfileModel.o, null, super.hashCode()));
                return;
            }
            return;
        }
        DebugLog.error(str, str2);
    }
    @Override
    public final void onError(Ad ad, AdError adError) {
        long currentTimeMillis = System.currentTimeMillis() - this.requestTime;
        com.calldorado.ad.WPf.fpf network = com.calldorado.ad.WPf.fpf.FACEBOOK;
        com.calldorado.ad.WPf.d(this.i, network, currentTimeMillis);
        String errorMessage = adError.getErrorMessage();
        AdDebugLog.record(this.i, "onError()", "ad error=" + adError.getErrorMessage());
        // Only NO_FILL maps to ERROR_NO_FILL. Every other code counts as generic and also sends
        // waterfall stats.
        if (AdError.NO_FILL.getErrorCode() == adError.getErrorCode()) {
            a(com.calldorado.ad.uaY.AZo.ERROR_NO_FILL);
        } else {
            a(com.calldorado.ad.uaY.AZo.ERROR_GENERIC);
            StatsReceiver.j(this.i, this.h, "waterfall_nofill_error", this.h.D);
            if (!Arrays.asList(new AdResultSet.LoadedFrom[]{AdResultSet.LoadedFrom.CARD_LIST}).contains(this.h.B) || !Arrays.asList(new AdResultSet.LoadedFrom[]{AdResultSet.LoadedFrom.LIVE_NEWS, AdResultSet.LoadedFrom.WEATHER}).contains(this.h.B)) {
                IntentUtil.e(this.i, "waterfall_nofill_error", IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, this.h.o, null);
            }
        }
        if (CalldoradoApplication.q(this.i).a.g().D) {
            e(new CustomReportingAdInfo(this.g, "ad_failed", adError.getErrorCode(), adError.getErrorMessage(), this.h.o, null, super.hashCode()));
        }
        DebugLog.error(this.logTag, "onAdFailed errorMessage = " + errorMessage + ", errorCode = " + adError.getErrorCode());
        if (ad != null) {
            DebugLog.error(this.logTag, "onFailedToReceiveAd ad getPlacementId = " + ad.getPlacementId());
        }
        // Reports failure once per request. A null message is passed on as "", and callback
        // exceptions are swallowed only when the message is non-null.
        if (!f && !this.errorReported) {
            f = true;
            this.errorReported = true;
            AdProfileModel adProfileModel = this.h;
            StatsReceiver.a(this.i, adProfileModel, "ad_failed", "facebook", adProfileModel == null ? "" : adProfileModel.o, adProfileModel.D);
            if (errorMessage != null) {
                try {
                    this.b.b(errorMessage);
                    return;
                } catch (Exception e) {
                    return;
                }
            }
            this.b.b("");
        }
    }
    @Override
    public final void onLoggingImpression(Ad ad) {
        DebugLog.info(this.logTag, "onAdImpression");
        StatsReceiver.a(this.i, this.h, "ad_impression", "facebook", this.h == null ? "" : this.h.o, this.h.D);
        // Re-arms click stats so the next click after this impression is counted.
        this.clickHandled = false;
        if (CalldoradoApplication.q(this.i).a.g().D) {
            e(new CustomReportingAdInfo(this.g, "ad_impression", null, null, this.h.o, null, super.hashCode()));
        }
    }
    @Override
    public final void onMediaDownloaded(Ad ad) {
        if (CalldoradoApplication.q(this.i).a.g().D) {
            e(new CustomReportingAdInfo(this.g, "ad_on_media_downloaded", null, null, this.h.o, null, super.hashCode()));
        }
    }
}
