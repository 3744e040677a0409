/*
 * Click listener that passes its stored fragment and the clicked view to one of four static
 * methods of the fragment's class. The method is picked by the action code: 0, 1, 2, or any other
 * value. Each instance is bound to one action, so each button needs its own instance.
 */
package unnamed;

import android.view.View;

public final class TestModeClickListener implements View.OnClickListener {
   public final int action;
   public final com.applovin.impl.mediation.debugger.ui.testmode.a_2 fragment;

   public TestModeClickListener(com.applovin.impl.mediation.debugger.ui.testmode.a_2 fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View v) {
      switch(action){
         case 0:
         com.applovin.impl.mediation.debugger.ui.testmode.a_2.d(fragment, v);
         break;
         case 1:
         com.applovin.impl.mediation.debugger.ui.testmode.a_2.c(fragment, v);
         break;
         case 2:
         com.applovin.impl.mediation.debugger.ui.testmode.a_2.b(fragment, v);
         break;
         default:
         com.applovin.impl.mediation.debugger.ui.testmode.a_2.a(fragment, v);
         break;
      }
   }
}
