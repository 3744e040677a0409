// Stand-in for Facebook Audience Network's com.facebook.ads.NativeAdBase. No ad network is reachable:
// a load tells its listener NO_FILL on the main thread.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class NativeAdBase implements Ad {
    private final String placementId;

    public NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    /** An ad is invalidated once destroyed; the stand-in's ads are never destroyed. */
    public boolean isAdInvalidated() {
        return false;
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config.listener != null) config.listener.onError(this, AdError.NO_FILL);
        });
    }

    public enum MediaCacheFlag {
        ALL
    }

    public static class NativeLoadAdConfig {
        /**
         * Kept but never read: media is never precached, while the real SDK with ALL downloads the
         * ad's images and video and then calls onMediaDownloaded.
         */
        final MediaCacheFlag mediaCacheFlag;
        final NativeAdListener listener;

        NativeLoadAdConfig(MediaCacheFlag mediaCacheFlag, NativeAdListener listener) {
            this.mediaCacheFlag = mediaCacheFlag;
            this.listener = listener;
        }
    }

    public static class NativeAdLoadConfigBuilder {
        private MediaCacheFlag mediaCacheFlag;
        private NativeAdListener listener;

        public NativeAdLoadConfigBuilder withMediaCacheFlag(MediaCacheFlag mediaCacheFlag) {
            this.mediaCacheFlag = mediaCacheFlag;
            return this;
        }

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(mediaCacheFlag, listener);
        }
    }
}
