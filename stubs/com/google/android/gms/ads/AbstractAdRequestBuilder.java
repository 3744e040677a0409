// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AbstractAdRequestBuilder: the keywords
// and the ad network extras a request is built with.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class AbstractAdRequestBuilder<T extends AbstractAdRequestBuilder<T>> {
    final Set<String> keywords = new LinkedHashSet<>();
    final Bundle networkExtras = new Bundle();

    @SuppressWarnings("unchecked")
    public T addKeyword(String keyword) {
        keywords.add(keyword);
        return (T) this;
    }

    /** The extras for one ad network adapter, kept under the adapter's class name. */
    @SuppressWarnings("unchecked")
    public T addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
        this.networkExtras.putBundle(adapterClass.getName(), networkExtras);
        return (T) this;
    }
}
