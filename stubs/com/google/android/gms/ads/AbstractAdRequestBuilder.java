// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AbstractAdRequestBuilder: what an ad
// request is to carry (keywords, extras per mediation adapter).
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractAdRequestBuilder<T extends AbstractAdRequestBuilder<T>> {
    public final List<String> keywords = new ArrayList<>();
    public final Map<Class<?>, Bundle> networkExtras = new HashMap<>();

    @SuppressWarnings("unchecked")
    public T addKeyword(String keyword) {
        keywords.add(keyword);
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
        networkExtras.put(adapterClass, extras);
        return (T) this;
    }
}
