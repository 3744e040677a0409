// Stands in for the Calldorado SDK's callback of one profile's interstitial request (not in the
// tree): a fill ends the zone's loading, a failure marks the profile and tries the next one.
package unnamed;

import com.calldorado.ad.data_models.AdProfileModel;

public class ProviderCallback {
    private final InterstitialSerialLoader loader;
    private final AdProfileModel adProfileModel;

    public ProviderCallback(InterstitialSerialLoader loader, AdProfileModel adProfileModel) {
        this.loader = loader;
        this.adProfileModel = adProfileModel;
    }

    public void onLoaded() {
        adProfileModel.status = "SUCCESS";
        loader.finishedLoading = true;
        loader.hasInterstitialResult = true;
        if (loader.statusListener != null) loader.statusListener.onSuccess();
    }

    public void onFailed(String error) {
        adProfileModel.status = "FAILED=" + error;
        loader.tryNextAdProfile();
    }
}
