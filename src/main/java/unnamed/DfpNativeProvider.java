/*
 * Loads one native ad through the Google Mobile Ads AdLoader for an ad profile and reports the
 * outcome to the inherited listener and to stats. initAdLoader must run first: it picks the ad
 * unit and builds the loader. requestFromBase then builds a request and hands it to that loader.
 * Failures at either stage end in the listener's b method, with an exception message, "Test
 * device" or null. The adFailed flag, reset on each initAdLoader, keeps the build-failure path
 * from reporting twice.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ad.data_models.AdProfileModel;
import com.calldorado.stats.StatsReceiver;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

public class DfpNativeProvider extends BaseAdProvider {
    public final String adProfileLabel;
    public NativeAdView nativeAdView;
    public AdLoader adLoader;
    public final String tag = "XqS";
    public boolean loaded = false;

    public DfpNativeProvider(Context context, AdProfileModel adProfileModel) {
        super(context, adProfileModel, "dfpnative");
        DebugLog.i("XqS", "dfp native constructor");
        this.adProfileLabel = adProfileModel.l;
        this.providerName = "DFP";
    }

    @Override
    public final boolean hasAdView() {
        // Reports only whether the native ad view field is set, not whether an ad has loaded into
        // it.
        if (this.nativeAdView != null) {
            return true;
        }
        return false;
    }

    @Override
    public final void initAdLoader() {
        AdProfileModel adProfileModel = this.adProfileModel;
        Context context2 = this.context;
        String str;
        // When the profile's d check passes for this context, the fixed example unit path replaces
        // the profile's own unit id o.
        if (adProfileModel.d(context2)) {
            str = "/6499/example/native";
        } else {
            str = adProfileModel.o;
        }
        // Cleared before each build so one failure report can fire for this attempt; the catch
        // block sets it again after reporting.
        this.adFailed = false;
        DebugLog.i(this.tag, LogUtils.concat("AdUnitToUse= ", str));
        try {
            // The loader is only built here; no request goes out until requestFromBase. Native ads
            // go to the CallbackAdapter with code 19 and lifecycle events to the provider's own ad
            // listener, and both hold this provider.
            this.adLoader = new AdLoader.Builder(context2, str).forNativeAd(new CallbackAdapter(this, 19)).withAdListener(new DfpNativeProvider$AdListener(this)).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logException(e, new StringBuilder("adFailed "), this.tag);
            // Reports at most once per attempt, and only when a listener is registered; the
            // listener receives the exception message.
            if (this.adListener != null && !this.adFailed) {
                AdProfileModel adProfileModel2 = this.adProfileModel;
                String str2 = adProfileModel2 == null ? "" : adProfileModel2.o;
                String str3 = adProfileModel2.D;
                StatsReceiver.a(this.context, adProfileModel2, "ad_failed", "dfpnative", str2, str3);
                this.adListener.b(e.getMessage());
                this.adFailed = true;
            }
            // The custom reporting event is sent only when the application config's D flag is on,
            // whether or not a listener exists.
            if (CalldoradoApplication.q(context2).a.g().D) {
                reportAdEvent(new CustomReportingAdInfo("dfpnative", "ad_failed", null, null, adProfileModel.o, null, super.hashCode()));
            }
        }
    }

    @Override
    public final void requestFromBase(Context context) {
        DebugLog.i(this.tag, "requestFromBase");
        AdProfileModel adProfileModel = this.adProfileModel;
        // The factory's builder is cast to the ad manager request builder, so it must return that
        // type or the cast throws.
        AdManagerAdRequest build = ((AdManagerAdRequest.Builder) AdRequestFactory.createRequestBuilder(context, adProfileModel, 1)).build();
        // A request flagged as coming from a test device is refused with "Test device" unless the
        // profile's d check passes. A null request skips that check and falls to the null handling
        // below.
        if (build == null || !build.isTestDevice(context) || adProfileModel.d(context)) {
            AdLoader adLoader = this.adLoader;
            // A null loader means initAdLoader was not called or its build threw. Either way the
            // listener gets b(null) and nothing is loaded.
            if (adLoader == null || build == null) {
                com.calldorado.ad.uaY.fpf listener = this.adListener;
                if (listener != null) {
                    listener.b(null);
                }
            } else {
                try {
                    // The requested event is reported before loadAd, so it is recorded even if
                    // loading throws.
                    if (CalldoradoApplication.q(context).a.g().D) {
                        reportAdEvent(new CustomReportingAdInfo("dfpnative", "ad_requested", null, null, adProfileModel.o, null, super.hashCode()));
                    }
                    adLoader.loadAd(build);
                } catch (Exception e) {
                    e.printStackTrace();
                    com.calldorado.ad.uaY.fpf listener2 = this.adListener;
                    if (listener2 != null) {
                        listener2.b(null);
                    }
                }
            }
        } else {
            com.calldorado.ad.uaY.fpf listener3 = this.adListener;
            if (listener3 != null) {
                listener3.b("Test device");
            }
        }
    }

    public final void sendAdEventBroadcast(String str) {
        Intent intent = new Intent();
        Context context = this.context;
        // An explicit package limits delivery to receivers inside this app, so the event does not
        // reach other apps.
        intent.setPackage(context.getPackageName());
        intent.setAction("com.sdk.event.ad");
        intent.putExtra("adEvent", str);
        context.sendBroadcast(intent);
    }
}
