/*
 * Routes three ad SDK callbacks into static AdManager methods, passing along the stored manager
 * and ad unit id: paid-event values, mediation revenue and native ad loads. The kind field is
 * fixed at construction and selects the target in each callback. For example, the two-argument
 * constructor sets kind 3, so a native load goes to AdManager.g, while revenue and paid events
 * fall to their default branches.
 */
package unnamed;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.appvestor.adssdk.ads.manager.AdManager;
import com.appvestor.adssdk.ads.manager.AdManager$loadGamInterstitialAd$1$1;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;

public final class AdManagerEventListener implements OnPaidEventListener, MaxAdRevenueListener, NativeAd.OnNativeAdLoadedListener {
   public final AdManager adManager;
   public final String adUnitId;
   /**
    * Only 0, 1 and 3 have their own branch, one per callback; any other value takes the default
    * branch in all three callbacks.
    */
   public final int kind;

   @Override
   public void onAdRevenuePaid(MaxAd ad) {
      switch(this.kind) {
         case 1:
            AdManager.b(this.adManager, this.adUnitId, ad);
            return;
         default:
            AdManager.d(this.adManager, this.adUnitId, ad);
      }
   }

   @Override
   public void onNativeAdLoaded(NativeAd ad) {
      switch(this.kind) {
         case 3:
            AdManager.g(this.adManager, this.adUnitId, ad);
            return;
         default:
            AdManager.j(this.adManager, this.adUnitId, ad);
      }
   }

   @Override
   public void onPaidEvent(AdValue value) {
      switch(this.kind) {
         case 0:
            AdManager.i(this.adManager, this.adUnitId, value);
            return;
         default:
            AdManager$loadGamInterstitialAd$1$1.a(this.adManager, this.adUnitId, value);
      }
   }

   public AdManagerEventListener(AdManager manager, String unitId) {
      this.kind = 3;
      this.adUnitId = unitId;
      this.adManager = manager;
   }

   public AdManagerEventListener(AdManager manager, String unitId, int kind) {
      this.kind = kind;
      this.adManager = manager;
      this.adUnitId = unitId;
   }
}
