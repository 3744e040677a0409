/*
 * The type chosen at construction decides what each doFrame does: types 0 and 1 run a stored
 * Runnable and ignore the frame time, while any other type passes the time to a stored
 * continuation.
 */
package unnamed;

import android.view.Choreographer;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

/**
 * Frame callback that either runs a Runnable or resumes a continuation with the frame time.
 */
public final class FrameDispatcher implements Choreographer.FrameCallback {

  public final int type;
  public final Object buildStrategy;

  public FrameDispatcher() {
    this.type = 2;
    this.buildStrategy = null;
  }

  /**
   * The int picks the branch; only 0 and 1 run the Runnable, and any other value makes doFrame
   * cast it to CancellableContinuation.
   */
  public FrameDispatcher(Runnable runnable, int b) {
    this.type = b;
    this.buildStrategy = runnable;
  }

  @Override
  public final void doFrame(long frameTimeNanos) {
    switch (this.type) {
      case 0:
        ((Runnable) this.buildStrategy).run();
        break;
      case 1:
        ((Runnable) this.buildStrategy).run();
        break;
      default:
        int handlerDispatcherValue = HandlerDispatcherKt.a;
        Long lValueOf = Long.valueOf(frameTimeNanos);
        DefaultScheduler defaultScheduler = Dispatchers.a;
        // The main dispatcher read from MainDispatcherLoader is passed, with the boxed frame time,
        // to the continuation's H method.
        MainCoroutineDispatcher mainCoroutineDispatcher = MainDispatcherLoader.a;
        CancellableContinuation cancellableContinuation =
            (CancellableContinuation) this.buildStrategy;
        cancellableContinuation.H(mainCoroutineDispatcher, lValueOf);
        break;
    }
  }
}
