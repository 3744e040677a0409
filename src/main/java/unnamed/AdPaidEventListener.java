/*
 * Forwards a paid-event value for a native ad to AdManager, together with the stored manager, ad
 * unit id and ad; kind 0 selects AdManager.f and every other kind selects AdManager.e.
 */
package unnamed;

import com.appvestor.adssdk.ads.manager.AdManager;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;

public final class AdPaidEventListener implements OnPaidEventListener {
   public final AdManager adManager;
   public final String adUnitId;
   public final NativeAd nativeAd;
   /**
    * Set once at construction, so a given listener always reaches the same handler.
    */
   public final int kind;

   @Override
   public final void onPaidEvent(AdValue value) {
      switch(this.kind) {
         case 0:
            AdManager.f(this.adManager, this.adUnitId, this.nativeAd, value);
            return;
         default:
            AdManager.e(this.adManager, this.adUnitId, this.nativeAd, value);
      }
   }

   public AdPaidEventListener(AdManager manager, String unitId, NativeAd ad, int kind) {
      this.kind = kind;
      this.adManager = manager;
      this.adUnitId = unitId;
      this.nativeAd = ad;
   }
}
