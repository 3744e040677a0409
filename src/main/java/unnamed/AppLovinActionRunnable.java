/*
 * Wraps a no-argument static call on a v9 target as a Runnable so it can be posted or scheduled;
 * the action code picks which of eight methods runs.
 */
package unnamed;

import com.applovin.impl.v9;

public final class AppLovinActionRunnable implements Runnable {
   public final v9 target;
   public final int action;

   @Override
   public final void run() {
      switch(this.action) {
         case 0:
            v9.M(this.target);
            return;
         case 1:
            v9.I(this.target);
            return;
         case 2:
            v9.H(this.target);
            return;
         case 3:
            v9.K(this.target);
            return;
         case 4:
            v9.N(this.target);
            return;
         case 5:
            v9.G(this.target);
            return;
         case 6:
            v9.F(this.target);
            return;
         // Codes 7 and above, and negative codes, all land on v9.L.
         default:
            v9.L(this.target);
      }
   }

   public AppLovinActionRunnable(v9 target, int action) {
      this.action = action;
      this.target = target;
   }
}
