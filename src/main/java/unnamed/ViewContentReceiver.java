/*
 * Implements the content-receiving behavior by returning the payload unchanged, which signals that
 * none of the offered content was consumed.
 */
package unnamed;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class ViewContentReceiver implements OnReceiveContentViewBehavior {
   @Override
   public final ContentInfoCompat onReceiveContent(ContentInfoCompat payload) {
      WeakHashMap viewMap = ViewCompat.a;
      return payload;
   }
}
