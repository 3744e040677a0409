/*
 * Lets a caller switch the fragment shown by a CallerIdActivity through a no-argument Kotlin
 * function: page 0 shows WeatherFragment and any other page shows AftercallFragment.
 */
package unnamed;

import com.calldorado.ui.aftercall.CallerIdActivity;
import com.calldorado.ui.aftercall.fragments.AftercallFragment;
import com.calldorado.ui.aftercall.weather.WeatherFragment;

import kotlin.jvm.functions.Function0;

public final class FragmentSwitchFunction implements Function0 {
   public final CallerIdActivity activity;
   public final int page;

   @Override
   public final Object invoke() {
      switch(this.page) {
         case 0:
            this.activity.showFragment(WeatherFragment.class);
            break;
         default:
            this.activity.showFragment(AftercallFragment.class);
      }

      // The function's result is always null; the call matters only for its effect on the
      // activity.
      return null;
   }

   public FragmentSwitchFunction(CallerIdActivity activity, int page) {
      this.page = page;
      this.activity = activity;
   }
}
