/*
 * Accepts the consent form dismissal callback and ignores it, including any FormError passed in.
 */
package unnamed;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
   @Override
   public final void onConsentFormDismissed(FormError error) {
   }
}
