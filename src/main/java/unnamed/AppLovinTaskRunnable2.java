/*
 * Defers a static call on a j2 target as a Runnable, choosing j2.k for mode 0 and j2.i for any
 * other mode.
 */
package unnamed;

public final class AppLovinTaskRunnable2 implements Runnable {
   public final com.applovin.impl.j2 target;
   public final int mode;

   public AppLovinTaskRunnable2(com.applovin.impl.j2 target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(this.mode) {
         case 0:
            com.applovin.impl.j2.k(this.target);
            return;
         default:
            com.applovin.impl.j2.i(this.target);
      }
   }
}
