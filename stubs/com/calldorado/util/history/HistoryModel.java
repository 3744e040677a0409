// Stand-in for the Calldorado SDK's history entry (one recorded SDK/app version pair).
package com.calldorado.util.history;

public class HistoryModel {
    public final String id;
    public final String sdkVersion;
    public final String appVersion;
    public final long entryId;
    public final int targetSdk;
    public final int minSdk;
    public final String tag;
    public final long timestamp;

    public HistoryModel(String id, String sdkVersion, String appVersion, long entryId, int targetSdk, int minSdk, String tag, long timestamp) {
        this.id = id;
        this.sdkVersion = sdkVersion;
        this.appVersion = appVersion;
        this.entryId = entryId;
        this.targetSdk = targetSdk;
        this.minSdk = minSdk;
        this.tag = tag;
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "HistoryModel{id='" + id + "', sdkVersion='" + sdkVersion + "', appVersion='" + appVersion + "', entryId=" + entryId
                + ", targetSdk=" + targetSdk + ", minSdk=" + minSdk + ", tag='" + tag + "', timestamp=" + timestamp + "}";
    }
}
