/*
 * Listens to one interstitial loader for InterstitialHolderActivity, keeping the activity, the
 * loader and the list the loader came from. The success and error callbacks do nothing; only
 * onFinished acts, releasing the shown ad, removing the loader from the list and finishing the
 * holder.
 */
package com.calldorado.ad.interstitial;

import unnamed.DebugLog;
import unnamed.InterstitialListener;
import unnamed.InterstitialList;
import unnamed.InterstitialSerialLoader;

class LoaderCallback implements InterstitialListener {
    public final InterstitialSerialLoader loader;
    public final InterstitialList lists;
    public final InterstitialHolderActivity holder;

    public LoaderCallback(InterstitialHolderActivity holder, InterstitialSerialLoader loader, InterstitialList lists) {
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
     * Destroys the current interstitial, drops the loader from the lists and closes the holder.
     */
    @Override
    public final void onFinished() {
        DebugLog.debug("InterstitialHolderActivity", "Finishing Interstitial holder activity. Rearranging = "
                + this.holder.fromSettings);
        // The steps run destroy, then remove, then finish, so the activity closes only after the
        // loader has released its ad and left the list.
        this.loader.destroyCurrentInterstitial();
        this.lists.remove(this.loader);
        this.holder.finish();
    }
}
