/*
 * Defers a two-object static call as a Runnable, with the action code deciding how owner and
 * argument are cast and which method receives them. Actions 0 to 2 call wq.a_2 with an xq, an
 * Exception or a String, action 3 hands a Runnable to x1.a, and any other code reports a MaxError
 * to xm.e.
 */
package unnamed;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.wq;
import com.applovin.impl.xm;
import com.applovin.impl.xq;
import com.applovin.mediation.MaxError;

public final class ErrorCallbackRunnable2 implements Runnable {
   public final int action;
   public final Object owner;
   public final Object argument;

   @Override
   public final void run() {
      switch(this.action) {
         case 0:
            wq.a_2.i((wq.a_2)this.owner, (xq)this.argument);
            return;
         case 1:
            wq.a_2.a((wq.a_2)this.owner, (Exception)this.argument);
            return;
         case 2:
            wq.a_2.h((wq.a_2)this.owner, (String)this.argument);
            return;
         case 3:
            com.applovin.impl.x1 target = (com.applovin.impl.x1)this.owner;
            Runnable task = (Runnable)this.argument;
            com.applovin.impl.x1.a(target, task);
            return;
         default:
            // The argument must actually be a MaxErrorImpl; passing the MaxError cast alone does
            // not satisfy the second cast.
            MaxErrorImpl error = (MaxErrorImpl)(MaxError)this.argument;
            xm.e((xm)this.owner, error);
      }
   }

   public ErrorCallbackRunnable2(int action, Object owner, Object argument) {
      this.action = action;
      this.owner = owner;
      this.argument = argument;
   }
}
