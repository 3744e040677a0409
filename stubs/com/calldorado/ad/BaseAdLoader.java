// Stand-in for the Calldorado SDK's base of its ad network loaders: one profile's load, who hears how
// it ended, its stats and its custom reports, and a loaded ad's view (some callers name it by its
// shrunk name com.calldorado.ad.h78; they are pointed here).
package com.calldorado.ad;

import android.content.Context;
import android.view.ViewGroup;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ad.data_models.AdProfileModel;
import com.calldorado.network.db.CustomReportingUtils;
import com.calldorado.stats.StatsReceiver;

import kotlin.Unit;

import unnamed.CustomReportEntity;
import unnamed.CustomReportingAdInfo;

public abstract class BaseAdLoader {
    public final Context context;
    public final AdProfileModel adProfileModel;
    /** The ad network's name in reports. */
    public String providerName;
    /** Told when the load ends, and of clicks. */
    public AdLoadListener listener;
    public AdClickListener clickListener;
    /** The load's end (fill or failure) has been told. */
    public boolean resultReported;
    /** Why the last load failed. */
    public LoadError loadError;

    public BaseAdLoader(Context context, AdProfileModel adProfileModel) {
        this.context = context;
        this.adProfileModel = adProfileModel;
    }

    public abstract ViewGroup getAdView();

    /** Readies the request before load. */
    public void prepare() {
    }

    /** Whether an ad is held. */
    public boolean hasAd() {
        return getAdView() != null;
    }

    public boolean isNativeAd() {
        return false;
    }

    public abstract void load(Context context);

    public void setLoadError(LoadError loadError) {
        this.loadError = loadError;
    }

    /** Keeps one custom report of this ad in the store that is sent later. */
    public void reportEvent(CustomReportingAdInfo adInfo) {
        String clid = CalldoradoApplication.getInstance(context).configs.getClientConfig().getClid();
        CustomReportingUtils.INSTANCE.updateReportingItem(context, new CustomReportEntity(clid, null, null, adInfo, null, context.getPackageName()), done -> Unit.INSTANCE);
    }

    /** The ad of this profile was clicked. */
    public void reportClick(Context context, AdProfileModel profile, String provider, String adUnit, String zone) {
        StatsReceiver.adStat(context, profile, "ad_clicked", zone);
    }

    /** An ad of this network was clicked. */
    public static void countClick(Context context, String provider) {
        StatsReceiver.broadcastStats(context, "ad_clicked_network", provider);
    }

    public interface AdLoadListener {
        void onAdLoaded();

        void onAdFailed(String message);
    }

    public interface AdClickListener {
        void onAdClicked();
    }

    public enum LoadError {
        ERROR_NO_FILL, ERROR_GENERIC
    }
}
