/*
 * Defers a static call that takes a target and a millisecond value; action 0 treats the target as
 * an MRAIDPresenter, action 1 as an sdk.i, and any other action as a q1.a_2.
 */
package unnamed;

import com.vungle.ads.internal.presenter.MRAIDPresenter;

public final class TimedActionRunnable implements Runnable {
   public final int action;
   public final long timeMillis;
   /**
    * Typed as Object so one class serves all three targets; a wrong type fails only at run time,
    * with a ClassCastException.
    */
   public final Object target;

   @Override
   public final void run() {
      switch(this.action) {
         case 0:
            MRAIDPresenter.b((MRAIDPresenter)this.target, this.timeMillis);
            return;
         case 1:
            com.applovin.impl.sdk.i.c((com.applovin.impl.sdk.i)this.target, this.timeMillis);
            return;
         default:
            com.applovin.impl.q1.a_2.c((com.applovin.impl.q1.a_2)this.target, this.timeMillis);
      }
   }

   public TimedActionRunnable(Object target, long timeMillis, int action) {
      this.action = action;
      this.target = target;
      this.timeMillis = timeMillis;
   }
}
