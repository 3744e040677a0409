/*
 * Lets an executor run one of two DefaultHeartBeatController static methods and return its result:
 * mode 0 calls a and any other mode calls d.
 */
package unnamed;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.util.concurrent.Callable;

public final class HeartBeatCallable implements Callable {
   public final int mode;
   public final DefaultHeartBeatController controller;

   @Override
   public final Object call() {
      // The value comes back as Object, so a Future over this callable yields whatever the chosen
      // method returns.
      switch(this.mode) {
         case 0:
            return DefaultHeartBeatController.a(this.controller);
         default:
            return DefaultHeartBeatController.d(this.controller);
      }
   }

   public HeartBeatCallable(DefaultHeartBeatController controller, int mode) {
      this.mode = mode;
      this.controller = controller;
   }
}
