package unnamed;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.selnotor.simple.notepad.activities.MainActivity;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
   @Override
   public final void onConsentFormDismissed(FormError error) {
      int state = MainActivity.consentState;
   }
}
