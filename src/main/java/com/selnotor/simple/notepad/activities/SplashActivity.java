/*
 * Runs the app's launch screen. It first checks the phone-state permission, then the
 * draw-over-other-apps permission, and shows a setup panel for whichever is missing. Once both are
 * granted it reveals the content layout and calls loadConsentAndAds. That method requests a
 * consent update, and initAds starts the mobile ads SDK with a three-second timeout runnable on
 * the shared handler. openNextScreen ends the flow, either through a splash app-open ad or by
 * starting MainActivity with the ACTION extra. Navigation requested while paused is held in
 * pendingNavigation until onResume.
 */
package com.selnotor.simple.notepad.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.appvestor.adssdk.ads.manager.AdManager;
import com.calldorado.Calldorado;
import com.calldorado.CalldoradoApplication;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.selnotor.simple.notepad.MyApplication;
import com.selnotor.simple.notepad.R;
import com.selnotor.simple.notepad.ads.AppOpenManagerSplash;
import com.selnotor.simple.notepad.ads.InterstitialUtils;
import com.selnotor.simple.notepad.ads.SecurePreferences;

import java.util.HashMap;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicBoolean;

public class SplashActivity extends AppCompatActivity {

    /**
     * Panel shown only when READ_PHONE_STATE was not granted at launch.
     */
    public RelativeLayout permissionLayout;
    public TextView statusText;
    public ImageView logoImage;
    /**
     * overlayLayout is shown by showOverlayPrompt while the overlay permission is missing;
     * contentLayout is shown once both permissions are in place.
     */
    public RelativeLayout overlayLayout, contentLayout;

    /**
     * Holds the second back callback added in onCreate; the dispatcher calls the most recently
     * added enabled callback first, so this one takes precedence over the earlier one.
     */
    public OnBackPressedCallback backPressedCallback;

    public ConsentInformation consentInfo;
    public boolean adHandled = false;
    /**
     * Created in loadConsentAndAds; initAds posts to it, so that method must have run first.
     */
    public Handler handler;
    /**
     * Posted with a 3000 ms delay each time initAds starts SDK initialization.
     */
    public Runnable timeoutRunnable;
    /**
     * Set by openNextScreen while paused and consumed once in onResume.
     */
    public boolean pendingNavigation = false;
    public boolean paused = false;

    /**
     * Both launchers are registered in onCreate, because registerForActivityResult throws if
     * called after the activity has started.
     */
    public ActivityResultLauncher overlayPermissionLauncher;
    public ActivityResultLauncher settingsLauncher;
    /**
     * Defaults to an empty string, so the extra forwarded to MainActivity is never null when the
     * incoming intent lacks ACTION.
     */
    public String action = "";

    /**
     * Incremented both when an overlay request is launched and when a result comes back denied;
     * the launcher callback compares it against 2.
     */
    public int overlayRequestCount = 0;
    public static int defaultValue;
    /**
     * Cleared when the phone permission was missing at launch, which makes openNextScreen skip the
     * app-open ad for this run.
     */
    public boolean appOpenEnabled = true;
    /**
     * getAndSet lets only the first consented call to initAds start SDK initialization; later
     * consented calls take the direct-navigation branch.
     */
    public final AtomicBoolean adLoadStarted = new AtomicBoolean(false);

    /**
     * Builds the UI state from current permissions, sets privacy flags on the ad SDKs and
     * registers the result launchers and back callbacks.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // A non-root instance started from the launcher icon finishes at once, so the existing
        // task comes forward instead of a second splash.
        if (!isTaskRoot()) {
            if (getIntent() != null && getIntent().getBooleanExtra("onAppIconClick", false)) {
                finish();
                return;
            }
        }
        permissionLayout = findViewById(R.id.requestPermission);
        statusText = findViewById(R.id.status_text);
        logoImage = findViewById(R.id.imageLogo);
        ImageView icon = findViewById(R.id.icon);
        overlayLayout = findViewById(R.id.overlay);
        contentLayout = findViewById(R.id.contentLayout);

        if (getIntent().getStringExtra("ACTION") != null){
            action = getIntent().getStringExtra("ACTION");
        }
        SecurePreferences.initPreferences(getApplicationContext());
        // The SDK start depends on a remote-config flag; any exception from config or SDK setup is
        // printed so the splash still continues.
        try{
            if(MyApplication.remoteConfig.getBoolean("com_selnotor_simple_notepad_IsApplovinStart")){
                AppLovinPrivacySettings.setDoNotSell(true, this);
                AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration.builder(MyApplication.remoteConfig.getString("sdkkey"), this)
                        .setMediationProvider("max")
                        .build();
                AppLovinSdk.getInstance(this)
                        .initialize(initConfig, appLovinSdkConfiguration -> {
                        });
            }

        }catch (Exception e){
            e.printStackTrace();
        }

        // Do-not-sell is the inverse of the client config's dataSaleAllowed; it is stored on the
        // application and passed to the ad manager only when one exists.
        boolean doNotSell = !CalldoradoApplication.getInstance(this).configs.getClientConfig().dataSaleAllowed;
        CalldoradoApplication application = CalldoradoApplication.getInstance(this);
        application.doNotSell = doNotSell;
        AdManager adManager = application.adManager;
        if (adManager != null) {
            adManager.setDoNotSellMyData(doNotSell);
        }
        // Three cases: phone permission missing shows the setup panel; granted but no overlay
        // shows the overlay prompt; both granted go straight to consent and ads.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {

            appOpenEnabled = false;
            permissionLayout.setVisibility(View.VISIBLE);
            overlayLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.GONE);

            TextView startsetup = findViewById(R.id.startsetup_btn);

            ImageView phone = findViewById(R.id.imagePhone);
            ImageView call =findViewById(R.id.callimage);

            phone.setImageResource(R.drawable.permission);
            call.setImageResource(R.drawable.noti_icon);



            TextView notif_dis = findViewById(R.id.notif_dis);
            TextView overlay_dis = findViewById(R.id.overlay_dis);
            String privacy_str = getResources().getString(R.string.privacy_text);
            String terms_str = getResources().getString(R.string.terms_text);

            // The separator " | " is three characters long, so the terms span starts at
            // privacy_str.length() + 3. For example, a 7-character privacy text puts the terms
            // span at index 10 up to 10 plus the terms length.
            String policy = privacy_str + " | " + terms_str;
            SpannableString spannableString = new SpannableString(policy);

            ClickableSpan privacy_span = new PrivacyLinkSpan(this);
            ClickableSpan terms_span = new TermsLinkSpan(this);
            spannableString.setSpan(privacy_span, 0, privacy_str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(terms_span, privacy_str.length() + 3, privacy_str.length() + 3 + terms_str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            TextView notif_tv = findViewById(R.id.notif_tv);
            // The same spannable goes on both panels; LinkMovementMethod is needed for
            // ClickableSpan clicks to fire, and the transparent highlight hides the tap highlight.
            notif_tv.setText(spannableString);
            notif_tv.setMovementMethod(LinkMovementMethod.getInstance());
            notif_tv.setHighlightColor(Color.TRANSPARENT);

            TextView overlay_tv = findViewById(R.id.overlay_tv);
            overlay_tv.setText(spannableString);
            overlay_tv.setMovementMethod(LinkMovementMethod.getInstance());
            overlay_tv.setHighlightColor(Color.TRANSPARENT);

            notif_dis.setOnClickListener(new NotificationInfoClickListener(this));
            // Passes shows as false, so the dialog's button only dismisses and does not re-request
            // the permission.
            overlay_dis.setOnClickListener(view ->
            {
                String title = getResources().getString(R.string.autodisplay);
                String information = getResources().getString(R.string.overlay_dis);
                showInfoDialog(title, information, false);
            });

            // Records EULA and privacy-policy acceptance, then asks for the permission with
            // request code 1, which onRequestPermissionsResult checks. If the permission is
            // already granted, it moves straight to the overlay step.
            startsetup.setOnClickListener(view -> {
                HashMap<Calldorado.Condition, Boolean> acceptances = new HashMap<>();
                acceptances.put(Calldorado.Condition.EULA, true);
                acceptances.put(Calldorado.Condition.PRIVACY_POLICY, true);
                Calldorado.acceptConditions(this, acceptances);

                if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{android.Manifest.permission.READ_PHONE_STATE},
                            1);
                } else {
                    permissionLayout.setVisibility(View.GONE);
                    showOverlayPrompt();
                }
            });


        } else if (!Settings.canDrawOverlays(this)) {
            permissionLayout.setVisibility(View.GONE);
            showOverlayPrompt();
        } else {
            permissionLayout.setVisibility(View.GONE);
            overlayLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            loadConsentAndAds();
        }
        getOnBackPressedDispatcher().addCallback(this, new SplashExitBackCallback(this));
        // The activity result itself is ignored; the overlay state is re-read with canDrawOverlays
        // after returning from system settings.
        overlayPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    if (Settings.canDrawOverlays(SplashActivity.this)) {
                        overlayLayout.setVisibility(View.GONE);
                        contentLayout.setVisibility(View.VISIBLE);
                        loadConsentAndAds();
                    } else {
                        overlayRequestCount++;
                        if (overlayRequestCount < 2) {
                            // Show custom dialog for first-time denial
                            String title = getResources().getString(R.string.autodisplay);
                            String information = getResources().getString(R.string.overlay_dis);
                            showInfoDialog(title, information, true); // true means show overlay dialog again
                        } else {
                            // Show permission denied dialog for repeated denial
                            showPermissionDeniedDialog();
                        }
                    }
                });

        // On return from app details the permission is checked again; if it is still denied,
        // nothing changes and the setup panel stays visible.
        settingsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    if (ContextCompat.checkSelfPermission(SplashActivity.this,	android.Manifest.permission.READ_PHONE_STATE)
                            == PackageManager.PERMISSION_GRANTED) {
                        permissionLayout.setVisibility(View.GONE);
                        showOverlayPrompt();
                    }
                });
        backPressedCallback =	new SplashFinishBackCallback(this);
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
    }

    /**
     * The flag is set before super so that openNextScreen calls arriving during pause are
     * deferred.
     */
    @Override
    public void onPause() {
        paused = true;
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 matches the one used by the setup button; an empty grantResults, as on a
        // cancelled request, counts as a denial.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                permissionLayout.setVisibility(View.GONE);
                showOverlayPrompt();
            } else {
                showPermissionDeniedDialog();
            }
        }
    }

    @Override
    public void onResume() {
        paused = false;
        if (pendingNavigation) {
            pendingNavigation = false;
            openNextScreen();
        }
        super.onResume();
    }

    /**
     * Sets the overlay panel's images and button handler, then makes the panel visible.
     */
    public void showOverlayPrompt() {

        ImageView overview = findViewById(R.id.imageOverlay);

        ImageView error= findViewById(R.id.error_icon);
        TextView startsetup = findViewById(R.id.overlay_setup_btn);

        overview.setImageResource(R.drawable.overlay);
        error.setImageResource(R.drawable.call);

        startsetup.setOnClickListener(view -> requestOverlayPermission(this));

        overlayLayout.setVisibility(View.VISIBLE);
    }
    /**
     * When the permission is already granted, it skips the system screen and goes directly to
     * consent and ads.
     */
    public static void requestOverlayPermission(SplashActivity activity) {
        if (!Settings.canDrawOverlays(activity)) {
            activity.overlayRequestCount++;
            Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName()));
            activity.overlayPermissionLauncher.launch(intent);
            // The tooltip task runs after 200 ms on the Timer's own background thread, not on the
            // main thread.
            new Timer().schedule(new PermissionTooltipTask(activity),  200);
        } else {
            activity.overlayLayout.setVisibility(View.GONE);
            activity.contentLayout.setVisibility(View.VISIBLE);

            activity.loadConsentAndAds();
        }
    }

    /**
     * The settings button opens this app's details screen through settingsLauncher, so the phone
     * permission is rechecked on return; skip only dismisses and leaves the current panel as is.
     */
    public void showPermissionDeniedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_permission, null);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();

        TextView skip_button = dialogView.findViewById(R.id.skipButton);
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.skip));
        // A single underline span covers the whole skip label.
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        skip_button.setText(spannableString);

        TextView setting_button = dialogView.findViewById(R.id.OkButton);


        // The transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));




        setting_button.setOnClickListener(view -> {
            dialog.dismiss();
            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            settingsLauncher.launch(intent);
        });

        skip_button.setOnClickListener(view -> dialog.dismiss());

        dialog.show();
    }
    /**
     * When shows is true, the OK button launches the overlay permission request again after
     * dismissing.
     */
    public void showInfoDialog(String title, String information, boolean shows) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_info, null);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();

        TextView dialogTitle = dialogView.findViewById(R.id.dialog_title);
        TextView dialogMessage = dialogView.findViewById(R.id.dialogMessage);
        TextView skip_button = dialogView.findViewById(R.id.OkButton);

        dialogTitle.setText(title);
        dialogMessage.setText(information);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        skip_button.setOnClickListener(view -> {
            dialog.dismiss();

            if (shows) {
                requestOverlayPermission(this);
            }
        });

        dialog.show();
    }

    /**
     * The SDK start here is guarded by its own remote-config flag, and failures are only printed.
     */
    public void loadConsentAndAds() {
        logoImage.setImageResource(R.drawable.ic_logo_2);


        try{
            if(MyApplication.remoteConfig.getBoolean("com_selnotor_simple_calendar_IsApplovinStart")){
                AppLovinPrivacySettings.setDoNotSell(true, this);
                AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration.builder(MyApplication.remoteConfig.getString("sdkkey"), this)
                        .setMediationProvider("max")
                        .build();
                AppLovinSdk.getInstance(this)
                        .initialize(initConfig, appLovinSdkConfiguration -> {
                        });

            }

        }catch (Exception e){
            e.printStackTrace();
        }

        // The no-argument Handler binds to the current thread's looper, which is the main thread
        // here, so the timeout runnable runs on the UI thread.
        handler = new Handler();
        // Consent is requested with the under-age tag off; both the success and failure listeners
        // receive this activity.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();

        consentInfo = UserMessagingPlatform.getConsentInformation(SplashActivity.this);
        consentInfo.requestConsentInfoUpdate(
                SplashActivity.this,
                params,
                new ConsentInfoUpdateSuccessListener(this),
                new ConsentInfoUpdateFailureListener(this));
    }
    /**
     * With consent allowing ads, the first call posts the timeout and initializes the SDK, while
     * later calls load an interstitial (when dialog ads are off) and navigate at once. Without
     * consent, or with null info, every call posts a timeout and initializes the SDK.
     */
    public static void initAds(SplashActivity activity, ConsentInformation consentInfo) {
        try {
            if (consentInfo != null && consentInfo.canRequestAds()) {
                // A false-to-true transition means this is the first consented attempt.
                if (!activity.adLoadStarted.getAndSet(true)) {
                    activity.timeoutRunnable = new AdInitTimeoutRunnable(activity);
                    activity.handler.postDelayed(activity.timeoutRunnable, 3000);

                    MobileAds.initialize(activity.getApplicationContext(), new MobileAdsInitListener(activity));
                } else {
                    if (!InterstitialUtils.dialogAdsEnabled) {
                        InterstitialUtils.getInstance().loadAd(activity);
                    } else {
                        // When dialog ads are enabled, the singleton is only obtained and no load
                        // is requested.
                        InterstitialUtils.getInstance();
                    }
                    activity.openNextScreen();
                }
            } else {
                activity.timeoutRunnable = new AdInitTimeoutRunnable(activity);
                activity.handler.postDelayed(activity.timeoutRunnable, 3000);

                MobileAds.initialize(activity.getApplicationContext(), new MobileAdsInitListener(activity));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Defers while paused. Otherwise it shows an app-open ad when both the remote flag and
     * appOpenEnabled allow it; if not, it starts MainActivity.
     */
    public void openNextScreen() {
        if (paused) {
            pendingNavigation = true;
        } else {
            if (MyApplication.remoteConfig.getBoolean("com_selnotor_simple_calendar_StartAppOpen") && appOpenEnabled) {
                AppOpenManagerSplash.remoteAdUnitId = MyApplication.remoteConfig.getString("com_selnotor_simple_notepad_openAds");
                // The app-open manager is a shared static instance, created lazily and reused on
                // later launches.
                if (AppOpenManagerSplash.appOpenManager == null) {
                    AppOpenManagerSplash.appOpenManager = new AppOpenManagerSplash();
                }

                // The listener receives this activity for use when the ad flow finishes.
                AppOpenManagerSplash.appOpenManager.showAd(SplashActivity.this, new SplashAppOpenAdListener(this));
            } else {
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                intent.putExtra("ACTION", action);
                startActivity(intent);
                // Finishing removes the splash from the back stack, so back from MainActivity does
                // not return here.
                finish();
            }
        }
    }
}
