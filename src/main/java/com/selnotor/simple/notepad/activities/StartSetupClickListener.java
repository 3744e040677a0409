/*
 * Handles the splash start button: it records acceptance of the EULA and privacy policy for
 * Calldorado, then asks for the phone-state permission or goes straight to the overlay prompt.
 */
package com.selnotor.simple.notepad.activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.calldorado.Calldorado;

import java.util.HashMap;

class StartSetupClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public StartSetupClickListener(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void onClick(View view) {

        // The request code 1 identifies this request when the permission result comes back to the
        // activity.
        int REQUEST_PERMISSION_READ_PHONE_STATE = 1;

        HashMap<Calldorado.Condition, Boolean> acceptances = new HashMap<>();
        acceptances.put(Calldorado.Condition.EULA, true);
        acceptances.put(Calldorado.Condition.PRIVACY_POLICY, true);
        // Both conditions are accepted together and before the permission check, so they are
        // recorded even if the permission is later refused.
        Calldorado.acceptConditions(activity, acceptances);

        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.READ_PHONE_STATE},
                    REQUEST_PERMISSION_READ_PHONE_STATE);
        } else {
            // With the permission already granted, no system prompt appears, so the permission
            // layout is hidden and the overlay step follows at once.
            activity.permissionLayout.setVisibility(View.GONE);
            activity.showOverlayPrompt();
        }


    }

}
