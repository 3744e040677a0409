package com.selnotor.simple.notepad.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.ump.UserMessagingPlatform;

import com.selnotor.simple.notepad.R;
import com.selnotor.simple.notepad.ads.AdMobLoadAds;
import com.selnotor.simple.notepad.ads.NativeUtils;
import com.selnotor.simple.notepad.ads.SecurePreferences;
import com.selnotor.simple.notepad.utilities.NavigationUtils;
import com.selnotor.simple.notepad.utilities.Utils;

import unnamed.ConsentFormDismissListener;

/**
 * Home screen: opens the notes, the folders, search, the trash, the notes lock set-up, the privacy
 * page and a new note, and shows the banner and native ad slots.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Consent state when the privacy options form was last shown.
     */
    public static int consentState;
    /**
     * How many times the notification permission sheet has been shown in this process.
     */
    public static int i;

    public ActivityResultLauncher<String> notificationPermissionLauncher;
    public String action;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be applied before super.onCreate and setContentView so the layout
        // inflates with it.
        Utils.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // This is null when the activity is started without the ACTION extra.
        action = getIntent().getStringExtra("ACTION");

        // Must be registered during onCreate, before the activity is started; the granted result
        // is ignored.
        notificationPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(), granted -> { });

        findViewById(R.id.notes_button).setOnClickListener(v -> startActivity(new Intent(this, UnCategoryActivity.class)));
        findViewById(R.id.folders_button).setOnClickListener(v -> startActivity(new Intent(this, CategoryActivity.class)));
        findViewById(R.id.search_button).setOnClickListener(v -> startActivity(new Intent(this, SearchActivity.class)));
        findViewById(R.id.trash_button).setOnClickListener(v -> startActivity(new Intent(this, TrashActivity.class)));
        findViewById(R.id.lock_button).setOnClickListener(v -> startActivity(new Intent(this, SecurityQuestionsActivity.class)));
        findViewById(R.id.privacy_button).setOnClickListener(v -> startActivity(new Intent(this, PrivacyActivity.class)));
        // Privacy options are offered when the consent form said they are required.
        View privacyOptions = findViewById(R.id.privacy_options_button);
        // The preferences must be initialized before the static preferences field is read.
        SecurePreferences.initPreferences(this);
        // A missing key reads as false, so the button keeps its layout visibility until true has
        // been stored.
        if (SecurePreferences.preferences.getBoolean("ConsentRevoke", false)) {
            privacyOptions.setVisibility(View.VISIBLE);
        }
        privacyOptions.setOnClickListener(v -> {
            // Read before the form opens, so it holds the status from before the user can change
            // it.
            consentState = UserMessagingPlatform.getConsentInformation(this).getConsentStatus();
            UserMessagingPlatform.showPrivacyOptionsForm(this, new ConsentFormDismissListener());
        });
        findViewById(R.id.add_note_fab).setOnClickListener(v -> startActivity(NavigationUtils.createNewNoteIntent(0, this)));

        // Reminders need the notification permission from Android 13: a sheet asks for it once per
        // run (unnamed/ClickHandler type 8 and ViewClickListener kind 4 are these two buttons, but
        // they cannot be built).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && i == 0
                && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            // The counter is static and raised before the sheet shows, so a recreated activity in
            // the same process does not ask again.
            i++;
            BottomSheetDialog sheet = new BottomSheetDialog(this);
            sheet.setContentView(R.layout.bottom_sheet_notification_permission);
            // The sheet is dismissed first so the system permission dialog does not open over it.
            sheet.findViewById(R.id.allow_button).setOnClickListener(v -> {
                sheet.dismiss();
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            });
            sheet.findViewById(R.id.later_button).setOnClickListener(v -> sheet.dismiss());
            sheet.show();
        }

        AdMobLoadAds.getInstance().loadDefaultBanner(this, findViewById(R.id.banner_container));
        View nativeContainer = findViewById(R.id.native_container);
        NativeUtils.getInstance().buildLoader(this);
        // The container is only ever made visible here; if no ad arrives, it keeps its layout
        // visibility.
        NativeUtils.getInstance().requestNativeAd(nativeAd -> nativeContainer.setVisibility(View.VISIBLE), false);
    }
}
