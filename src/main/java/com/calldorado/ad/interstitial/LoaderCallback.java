package com.calldorado.ad.interstitial;

import unnamed.InterstitialListener;
import unnamed.InterstitialLists;
import unnamed.InterstitialSerialLoader;
import unnamed.StringHelpers;

class LoaderCallback implements InterstitialListener {
    public final InterstitialSerialLoader loader;
    public final InterstitialLists lists;
    public final InterstitialHolderActivity holder;

    public LoaderCallback(InterstitialHolderActivity holder, InterstitialSerialLoader loader, InterstitialLists lists) {
        this.holder = holder;
        this.loader = loader;
        this.lists = lists;
    }

    @Override
    public final void onSuccess() {

    }

    @Override
    public final void onError(int i) {

    }

    /**
     * Destroys the current interstitial before dropping the loader from the lists.
     */
    @Override
    public final void onFinished() {
        int flags = InterstitialHolderActivity.NO_FLAGS;
        StringHelpers.logAppendBoolean(new StringBuilder("Finishing Interstitial holder activity. Rearranging = "),
                this.holder.fromSettings, "InterstitialHolderActivity");
        this.loader.destroyCurrentInterstitial();
        // After removal, lists no longer holds this loader for later holder activities to use.
        this.lists.remove(this.loader);
    }
}
