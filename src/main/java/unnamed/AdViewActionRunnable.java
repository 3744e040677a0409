/*
 * Defers one of two w9 calls on an ad view, with a stored duration, until the runnable runs; mode
 * 0 selects w9.c and any other mode selects w9.e.
 */
package unnamed;

import com.applovin.impl.w9;

public final class AdViewActionRunnable implements Runnable {
   public final com.applovin.impl.adview.l adView;
   /**
    * Passed unchanged to whichever call runs.
    */
   public final long durationMillis;
   public final int mode;

   @Override
   public final void run() {
      switch(this.mode) {
         case 0:
            w9.c(this.adView, this.durationMillis);
            return;
         default:
            w9.e(this.adView, this.durationMillis);
      }
   }

   public AdViewActionRunnable(com.applovin.impl.adview.l adView, long durationMillis, int mode) {
      this.mode = mode;
      this.adView = adView;
      this.durationMillis = durationMillis;
   }
}
