/*
 * Adapts a ViewCompat unhandled-key listener to the platform View.OnUnhandledKeyEventListener by
 * forwarding every view and event unchanged.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.ViewCompat;

public final class UnhandledKeyEventAdapter implements View.OnUnhandledKeyEventListener {
   public final ViewCompat.OnUnhandledKeyEventListenerCompat compatListener;

   public UnhandledKeyEventAdapter(ViewCompat.OnUnhandledKeyEventListenerCompat listener) {
      this.compatListener = listener;
   }

   @Override
   public final boolean onUnhandledKeyEvent(View view, KeyEvent event) {
      // Returning true tells the view system that the event was consumed.
      return this.compatListener.onUnhandledKeyEvent(view, event);
   }
}
