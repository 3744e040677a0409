/*
 * Disposes a compose view's composition when its pooling container releases the view, so a
 * released pooled view no longer holds a composition.
 */
package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.customview.poolingcontainer.PoolingContainerListener;

public final class ComposeViewPoolingListener implements PoolingContainerListener {
   public final AbstractComposeView composeView;

   @Override
   public final void onRelease() {
      this.composeView.disposeComposition();
   }

   public ComposeViewPoolingListener(AbstractComposeView view) {
      this.composeView = view;
   }
}
