/*
 * Handles the results of two screens opened from the splash activity, picked by a code fixed at
 * construction. Code 0 follows the draw-over-other-apps settings screen, and any other code
 * follows the phone-state permission request. Each branch checks the current permission state
 * rather than the returned ActivityResult, then either moves the splash flow on or shows a dialog.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

import com.selnotor.simple.notepad.R;
import com.selnotor.simple.notepad.activities.SplashActivity;

public final class SplashActivityResultCallback implements ActivityResultCallback {
    public final SplashActivity activity;
    public final int type;

    public SplashActivityResultCallback(SplashActivity splashActivity, int i) {
        this.type = i;
        this.activity = splashActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        switch (this.type) {
            case 0:
                SplashActivity splashActivity = this.activity;
                // Granted: the overlay prompt is swapped for the main content, and consent and ad
                // loading starts.
                if (Settings.canDrawOverlays(splashActivity)) {
                    splashActivity.overlayLayout.setVisibility(View.GONE);
                    splashActivity.contentLayout.setVisibility(View.VISIBLE);
                    splashActivity.loadConsentAndAds();
                    return;
                } else if (splashActivity.overlayRequestCount == 3) {
                    splashActivity.overlayRequestCount = 0;
                    return;
                } else {
                    splashActivity.showInfoDialog(splashActivity.getResources().getString(R.string.splash_overlay_info), splashActivity.getResources().getString(R.string.overlay_denied), true);
                    return;
                }
            default:
                SplashActivity splashActivity2 = this.activity;
                // Only a granted permission moves the flow on to the overlay prompt.
                if (ContextCompat.checkSelfPermission(splashActivity2, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
                    // The permission layout is hidden before the overlay step begins.
                    splashActivity2.permissionLayout.setVisibility(View.GONE);
                    splashActivity2.showOverlayPrompt();
                    return;
                }
                splashActivity2.showPermissionDeniedDialog();
                return;
        }
    }
}
