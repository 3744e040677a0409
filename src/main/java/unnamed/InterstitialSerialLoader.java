package unnamed;

import android.content.Context;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ad.data_models.AdProfileList;
import com.calldorado.ad.data_models.AdProfileModel;

/**
 * Tar ett zone och laddar upp en interstitial från listan i den
 */

public class InterstitialSerialLoader {
    /**
     * Requests interstitials for one zone by walking its ad profile list in order, one request at
     * a time; index points at the profile being tried.
     */
    public final String zone;
    public final InterstitialStatusListener statusListener;
    public final Context context;
    public final AdTargeting targeting;
    public AdProfileList adProfileList;
    public final CalldoradoApplication capp;
    /**
     * Only tryNextAdProfile advances index, so each profile is tried at most once per pass through
     * the list.
     */
    public int index = 0;
    public boolean finishedLoading = false;
    public boolean hasInterstitialResult = false;
    /** Current interstitial being used */
    public InterstitialProvider mCurrentInterstitial;

    @Override
    public final String toString() {
        return "InterstitialSerialLoader{" + "zone='" + zone + '\'' + ", interstitialStatusListener="
                + statusListener + ", context=" + context + ", targeting=" + targeting
                + ", adProfileList=" + adProfileList + ", capp=" + capp + ", index=" + index
                + ", finishedLoading=" + finishedLoading + ", hasInterstitialResult="
                + hasInterstitialResult + ", mCurrentInterstitial=" + mCurrentInterstitial + '}';
    }

    public InterstitialSerialLoader(Context context, String zone,
            InterstitialStatusListener statusListener) {
        this.context = context;
        this.zone = zone;
        this.statusListener = statusListener;

        capp = CalldoradoApplication.getInstance(context);

        targeting = capp.getAdTargeting();
        // If any link in this chain is missing, adProfileList stays null and every later call
        // treats the zone as having no profiles.
        if (capp.getAdContainer() != null
                && capp.getAdContainer().getZoneList() != null
                && capp.getAdContainer().getZoneList().getZone(zone) != null) {
            adProfileList = capp.getAdContainer().getZoneList().getZone(zone).profiles;
        } else {
            DebugLog.error("LhX", "adProfileList is null");
        }
    }

    // to access the current interstitial
    public final InterstitialProvider getCurrentInterstitial() {
        if (finishedLoading) {
            return mCurrentInterstitial;
        }
        DebugLog.warn("LhX", "Not done loading interstitial...");
        return null;
    }

    // to destroy the current interstitial
    public final void destroyCurrentInterstitial() {
        if (mCurrentInterstitial != null) {
            mCurrentInterstitial.destroy();
        } else {
            DebugLog.warn("LhX", "Cannot destroy current interstitial because it is null");
        }
    }

    public final void tryNextAdProfile() {
        DebugLog.debug("LhX", "Trying next adprofile model on index${} " + index);
        // Advanced before the bounds check, so after the last profile index equals size, which
        // ends the chain.
        index++;
        // End of the list, or no list: onAllFailed is reported once, and the cached targeting
        // request is cleared so a later load builds a fresh one.
        if (adProfileList == null || index >= adProfileList.size()) {
            // End of the line
            finishedLoading = true;
            if (statusListener != null)
                statusListener.onAllFailed();
            // Reset the targeting state
            if (targeting != null) {
                targeting.cachedRequest = null;
                targeting.cachedRequestBuilder = null;
                targeting.setReady(Boolean.FALSE);
            }
        }
        else
        {
            loadCurrentAdProfile();
        }
    }

    /** Loads the ad profile at the current index, moving on to the next one when it cannot be used
     */
    public final void loadCurrentAdProfile() {
        // With an empty or null list, or index at or past size, tryNextAdProfile pushes index past the end
        // and reports onAllFailed. Each skipped profile recurses once more, so the call depth
        // grows with the number of skipped profiles.
        if (adProfileList == null
                || adProfileList.isEmpty()
                || index >= adProfileList.size()) {
            tryNextAdProfile();
            DebugLog.warn("LhX", "Trying next because list is null, empty or reached the end");
            return;
        }
        AdProfileModel currentAdProfile = (AdProfileModel) adProfileList.get(index);

        // A profile is skipped only when k is false and isTestMode(context) also returns false.
        if(!currentAdProfile.k && !currentAdProfile.isTestMode(context)){
            DebugLog.error("LhX", "Adprofile is not valid. May be caused by the format " +
                    "of the AdUnit ID. Trying next in list");
            DebugLog.error("LhX", "" + currentAdProfile.toString());
            tryNextAdProfile();
            return;
        }

        // When fillEnabled is false, no request is made; the profile is marked with a forced no-fill status
        // in status and the next one is tried.
        if (!currentAdProfile.fillEnabled)
        {
            currentAdProfile.status = "FAILED=Forced nofill";
            tryNextAdProfile();
            return;
        }
        DebugLog.debug("LhX", "Adprofile is valid. Creating request");


        ProviderCallback interstitialCallback = new ProviderCallback(this, currentAdProfile);

        InterstitialProvider provider;
        // The provider is picked from network, ignoring case; any other value leaves
        // mCurrentInterstitial null and moves on to the next profile.
        if ("dfp".equalsIgnoreCase(currentAdProfile.network)) {
            provider = new DfpInterstitialProvider();
            provider.context = context;
            provider.adProfileModel = currentAdProfile;
            provider.callback = interstitialCallback;
        } else if ("facebook".equalsIgnoreCase(currentAdProfile.network)) {
            provider = new FacebookInterstitialProvider(context, currentAdProfile, interstitialCallback);
        } else {
            provider = null;
        }
        mCurrentInterstitial = provider;

        if (mCurrentInterstitial != null) {

            if("dfp".equals(currentAdProfile.network))
            {
                mCurrentInterstitial.targeting = targeting;
            }

            DebugLog.debug("LhX", "Valid provider "
                    + currentAdProfile.network + ", requesting ad");
            mCurrentInterstitial.requestAd(context);
        }

        else
        {
            DebugLog.debug("LhX", "mCurrentInterstitial == null, trying next");
            tryNextAdProfile();
        }
    }

    // to set interstitial listener
    public final void setInterstitialListener(InterstitialListener interstitialListener) {
        if (mCurrentInterstitial != null) {
            DebugLog.debug("LhX", "Setting interface on interstitial ");
            mCurrentInterstitial.interstitialListener = interstitialListener;
        } else {
            DebugLog.warn("LhX", "Cannot set interface on current interstitial because it is null");
        }
    }

    // to call show on the current interstitial
    public final boolean showInterstitial() {
        if (mCurrentInterstitial != null) {
            // isShown is set after the first show whatever show() returned, so the same provider
            // is never shown twice.
            if(mCurrentInterstitial.isShown){
                DebugLog.warn("LhX", "Not showing interstitial, already shown!");

            } else if(mCurrentInterstitial.isExpired()){
                DebugLog.warn("LhX", "The interstitial has expired! Requesting new.");
                // An expired ad starts a new load from the current index, and this call returns
                // false.
                loadInterstitial();
            } else {
                boolean didShow = mCurrentInterstitial.show();
                mCurrentInterstitial.isShown = true;
                DebugLog.debug("LhX", "Showing interstitial " + didShow);
                return didShow;
            }
        } else {
            DebugLog.warn("LhX", "Cannot show current interstitial because it is null");
        }
        return false;
    }


    /** Should always be called before showInterstitial() will work */
    public final void loadInterstitial() {

        CalldoradoApplication capp = this.capp;
         AdProfileList adProfileList = this.adProfileList;

        // With no profiles, or when capp.configs.getAdConfig().h() is false, nothing is requested and no listener
        // is called.
        if (adProfileList == null || adProfileList.isEmpty() || !capp.configs.getAdConfig().h()) {

            if(adProfileList == null) DebugLog.error("LhX",
                    "adProfileList is null");

            else if(adProfileList.isEmpty()) DebugLog.error("LhX",
                    "adProfileList is empty");

            else DebugLog.warn("LhX",
                    "Premium=" + capp.configs.getAdConfig()
                            .h());
            return;
        }

        DebugLog.debug("LhX", "loading, adProfileList size = " + adProfileList.size());

        // index is not reset here, so calling this again resumes at the last profile tried rather
        // than at the first.
        loadCurrentAdProfile();  // Starts with the profile at the current index

    }
}
