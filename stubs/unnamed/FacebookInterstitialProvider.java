// Stands in for the Calldorado SDK's Facebook Audience Network interstitial (not in the tree).
package unnamed;

import android.content.Context;

import com.calldorado.ad.data_models.AdProfileModel;

public class FacebookInterstitialProvider extends InterstitialProvider {

    public FacebookInterstitialProvider(Context context, AdProfileModel adProfileModel, ProviderCallback callback) {
        this.context = context;
        this.adProfileModel = adProfileModel;
        this.callback = callback;
    }
}
