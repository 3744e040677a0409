/*
 * Carries a target object and a boolean to one of three static calls that run later as a Runnable;
 * action 0 treats the target as a View for ViewUtils.a, action 1 as a q1.a_2, and any other action
 * as an sg.
 */
package unnamed;

import android.view.View;

import com.applovin.impl.sg;
import com.google.android.material.internal.ViewUtils;

public final class DeferredActionRunnable2 implements Runnable {
   public final int action;
   /**
    * Declared as Object so one class covers all three target types; the cast happens only when run
    * executes.
    */
   public final Object target;
   public final boolean flag;

   @Override
   public final void run() {
      switch(this.action) {
         case 0:
            ViewUtils.a((View)this.target, this.flag);
            return;
         case 1:
            com.applovin.impl.q1.a_2.d((com.applovin.impl.q1.a_2)this.target, this.flag);
            return;
         default:
            sg.n((sg)this.target, this.flag);
      }
   }

   public DeferredActionRunnable2(int action, Object target, boolean flag) {
      this.action = action;
      this.target = target;
      this.flag = flag;
   }
}
