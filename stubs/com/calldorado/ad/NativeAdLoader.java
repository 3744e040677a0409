// Stand-in for the Calldorado SDK's native ad loader. No ad network is reachable: every load ends
// on the main thread with a result that has no fill.
package com.calldorado.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import unnamed.AdResultListener;

public class NativeAdLoader {
    public enum Placement {
        INCOMING, NEWS_PLACEMENT
    }

    public NativeAdLoader(Context context, AdResultListener listener, Placement placement, AdResultSet.LoadedFrom loadedFrom) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdResult(new AdResultSet(loadedFrom)));
    }
}
