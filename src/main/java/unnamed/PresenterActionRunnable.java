/*
 * Defers a no-argument static call on an MRAIDPresenter as a Runnable; codes 0 to 4 select e, d,
 * g, h and f in that order, and any other code selects a.
 */
package unnamed;

import com.vungle.ads.internal.presenter.MRAIDPresenter;

public final class PresenterActionRunnable implements Runnable {
   public final int action;
   /**
    * The same presenter is passed to whichever method runs, so one presenter can have several of
    * these runnables queued with different codes.
    */
   public final MRAIDPresenter presenter;

   @Override
   public final void run() {
      switch(this.action) {
         case 0:
            MRAIDPresenter.e(this.presenter);
            return;
         case 1:
            MRAIDPresenter.d(this.presenter);
            return;
         case 2:
            MRAIDPresenter.g(this.presenter);
            return;
         case 3:
            MRAIDPresenter.h(this.presenter);
            return;
         case 4:
            MRAIDPresenter.f(this.presenter);
            return;
         default:
            MRAIDPresenter.a(this.presenter);
      }
   }

   public PresenterActionRunnable(MRAIDPresenter presenter, int action) {
      this.action = action;
      this.presenter = presenter;
   }
}
