/*
 * Packs an owner object, two arguments and an action code into a Runnable so that a three-value
 * static call can be posted and run later. When run executes, the action code decides how the
 * owner and arguments are cast and which static method receives them. Codes 0 to 7 each have their
 * own branch, and any other code goes to wq.a_2.f. The values stay typed as Object until that
 * point, so a mismatch with the code surfaces only as a ClassCastException on the running thread.
 */
package unnamed;

import android.app.Activity;
import android.view.InputEvent;
import android.view.View;

import com.applovin.impl.f9;
import com.applovin.impl.kb;
import com.applovin.impl.mg;
import com.applovin.impl.qr;
import com.applovin.impl.wq;
import com.applovin.sdk.AppLovinPostbackListener;

import java.util.List;

public final class MultiArgActionRunnable implements Runnable {
   public final Object owner;
   public final int action;
   public final Object arg1;
   public final Object arg2;

   @Override
   public final void run() {
      switch(this.action) {
         case 0:
            com.applovin.impl.sdk.ad.b ad = (com.applovin.impl.sdk.ad.b)this.arg1;
            Runnable callback = (Runnable)this.arg2;
            kb.d((kb)this.owner, ad, callback);
            return;
         case 1:
            mg viewTracker = (mg)this.owner;
            View currentView = (View)this.arg1;
            List friendlyObstructions = (List)this.arg2;
            mg.b(viewTracker, currentView, friendlyObstructions);
            return;
         case 2:
            mg adView = (mg)this.owner;
            String adEventTypeRaw = (String)this.arg1;
            Runnable runnable = (Runnable)this.arg2;
            mg.c(adView, adEventTypeRaw, runnable);
            return;
         case 3:
            com.applovin.impl.n4.b((com.applovin.impl.n4)this.owner, (com.applovin.impl.j4)this.arg1, (Activity)this.arg2);
            return;
         case 4:
            // This branch casts only the first argument; the second goes to sdk.o.a as a plain
            // Object.
            Long number = (Long)this.arg1;
            com.applovin.impl.sdk.o.a((com.applovin.impl.sdk.o)this.owner, number, this.arg2);
            return;
         case 5:
            com.applovin.impl.q1.a_2.i((com.applovin.impl.q1.a_2)this.owner, (f9)this.arg1, (com.applovin.impl.q5)this.arg2);
            return;
         case 6:
            com.applovin.impl.sdk.network.e postback = (com.applovin.impl.sdk.network.e)this.arg1;
            AppLovinPostbackListener listener = (AppLovinPostbackListener)this.arg2;
            qr.b((qr)this.owner, postback, listener);
            return;
         case 7:
            List items = (List)this.arg1;
            InputEvent inputEvent = (InputEvent)this.arg2;
            com.applovin.impl.sdk.s.a((com.applovin.impl.sdk.s)this.owner, items, inputEvent);
            return;
         default:
            wq.a_2.f((wq.a_2)this.owner, (f9)this.arg1, (com.applovin.impl.q5)this.arg2);
      }
   }

   /**
    * Callers pass the action code third, between the two arguments.
    */
   public MultiArgActionRunnable(Object owner, Object arg1, int action, Object arg2) {
      this.action = action;
      this.owner = owner;
      this.arg1 = arg1;
      this.arg2 = arg2;
   }
}
