// Stands in for the Calldorado SDK's base of its activities (not in the tree): an AppCompatActivity
// that knows whether the phone is locked and awake.
package com.calldorado.ui;

import android.app.KeyguardManager;
import android.os.Bundle;
import android.os.PowerManager;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    public KeyguardManager keyguardManager;
    public PowerManager powerManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        keyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
        powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        super.onCreate(savedInstanceState);
    }
}
