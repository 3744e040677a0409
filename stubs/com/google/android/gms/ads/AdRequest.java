// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdRequest: the keywords and network
// extras it was built with.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Bundle;

import java.util.Set;

public class AdRequest {
    private final Set<String> keywords;
    private final Bundle networkExtras;

    protected AdRequest(AbstractAdRequestBuilder<?> builder) {
        keywords = builder.keywords;
        networkExtras = builder.networkExtras;
    }

    public Set<String> getKeywords() {
        return keywords;
    }

    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) {
        return networkExtras.getBundle(adapterClass.getName());
    }

    /** No test device is registered with the stand-in, so no device is one. */
    public boolean isTestDevice(Context context) {
        return false;
    }

    public static class Builder extends AbstractAdRequestBuilder<Builder> {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
