// Stand-in for the Calldorado SDK's result of one ad load.
package com.calldorado.ad;

public class AdResultSet {
    public enum LoadedFrom {
        LIVE_NEWS, AFTERCALL_INTENT, CALL, CARD_LIST, WEATHER, END_CALL, RECOVERED
    }

    public final LoadedFrom loadedFrom;
    /** Whether an ad filled (shrunk name, as the SDK's callers read it). */
    public boolean c;
    /** The loader holding the filled ad (shrunk name, as the SDK's callers read it). */
    public BaseAdLoader b;

    public AdResultSet(LoadedFrom loadedFrom) {
        this.loadedFrom = loadedFrom;
    }
}
