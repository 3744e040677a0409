// Stands in for the Calldorado SDK's ad callback hub (not in the tree): who hears that an ad load failed.
package com.calldorado.ad;

public class AdCallbackHandler {

    public interface Listener {
        void onError();
    }
}
