// Stand-in for Google Mobile Ads' com.google.android.gms.ads.ResponseInfo: which ad source filled a load.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class ResponseInfo {
    private final AdapterResponseInfo loadedAdapterResponseInfo;

    public ResponseInfo(AdapterResponseInfo loadedAdapterResponseInfo) {
        this.loadedAdapterResponseInfo = loadedAdapterResponseInfo;
    }

    public AdapterResponseInfo getLoadedAdapterResponseInfo() {
        return loadedAdapterResponseInfo;
    }

    /** The answers of every ad source asked: here the one that filled, if any. */
    public List<AdapterResponseInfo> getAdapterResponses() {
        List<AdapterResponseInfo> responses = new ArrayList<>();
        if (loadedAdapterResponseInfo != null) responses.add(loadedAdapterResponseInfo);
        return responses;
    }

    public String getMediationAdapterClassName() {
        return loadedAdapterResponseInfo == null ? null : loadedAdapterResponseInfo.getAdapterClassName();
    }
}
