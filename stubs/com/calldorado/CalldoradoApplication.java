// Stand-in for the Calldorado SDK's com.calldorado.CalldoradoApplication (the SDK's per-app singleton),
// with the members the app and the SDK's own files read and write, and what the app registers with the SDK.
package com.calldorado;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.telephony.emergency.EmergencyNumber;
import android.view.View;

import androidx.room.Room;

import com.appvestor.adssdk.ads.manager.AdManager;
import com.calldorado.ad.AdContainer;
import com.calldorado.configs.Configs;
import com.calldorado.network.db.CustomReportingDataBase;
import com.calldorado.ui.data_models.ColorCustomization;
import com.calldorado.ui.wic.WICController;
import com.calldorado.ui.views.custom.CalldoradoCustomView;
import com.calldorado.util.history.HistoryDataBase;
import com.calldorado.util.third_party.CalldoradoThirdPartyCleaner;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdTargeting;
import unnamed.DebugLog;
import unnamed.IconCustomization;
import unnamed.PhoneStateData;
import unnamed.PhoneStateHelper;

public class CalldoradoApplication {
    private static CalldoradoApplication instance;

    /** The traffic server the SDK talks to (the debug Server tab switches it to staging). */
    public static String trafficUrl = "https://traffic.vendor.example";

    public final Context context;
    /** The SDK's settings. */
    public final Configs configs;
    /** Do-not-sell flag, set by the host app. */
    public boolean doNotSell;
    /** The ad manager the SDK's after-call ads use. */
    public AdManager adManager = new AdManager();

    /** The host app's after-call view, shown by CallerIdActivity. */
    public CalldoradoCustomView aftercallCustomView;
    /** The host app's cleaner for third-party data. */
    public CalldoradoThirdPartyCleaner thirdPartyCleaner;

    /** The screen the SDK shows or is about to show. */
    public Screen currentScreen;

    private PhoneStateData phoneStateData;
    private WICController wicController;
    private final PhoneStateHelper phoneStateHelper = new PhoneStateHelper();
    private ColorCustomization colorCustomization;
    private IconCustomization iconCustomization;
    private final OverlayManager overlayManager = new OverlayManager();
    private CustomReportingDataBase customReportingDataBase;
    private HistoryDataBase historyDataBase;
    private final AdTargeting adTargeting = new AdTargeting();

    private CalldoradoApplication(Context context) {
        this.context = context;
        configs = new Configs(context);
    }

    private AdContainer adContainer;

    /** The ad zones, read once when first asked for. */
    public AdContainer getAdContainer() {
        if (adContainer == null) adContainer = new AdContainer(context);
        return adContainer;
    }

    /** Drops the ad kept for the next screen; no ad network is reachable, so none is kept. */
    public void clearAdCache() {
    }

    public enum Screen {
        AFTERCALL_SCREEN
    }

    /** The state of the current call, kept across service starts. */
    public synchronized PhoneStateData getPhoneStateData() {
        if (phoneStateData == null) phoneStateData = new PhoneStateData(context);
        return phoneStateData;
    }

    public synchronized WICController getWicController() {
        if (wicController == null) wicController = new WICController(context);
        return wicController;
    }

    public synchronized ColorCustomization getColorCustomization() {
        if (colorCustomization == null) colorCustomization = new ColorCustomization(context, configs);
        return colorCustomization;
    }

    public synchronized IconCustomization getIconCustomization() {
        if (iconCustomization == null) iconCustomization = new IconCustomization(configs);
        return iconCustomization;
    }

    /** Whether the newer consent regime applies. */
    public boolean isNewConsentRegime() {
        return configs.getClientConfig().preferences.getBoolean("newConsentRegime", false);
    }

    /** The ad targeting. */
    public AdTargeting getAdTargeting() {
        return adTargeting;
    }

    /** The custom ad-report store. */
    public synchronized CustomReportingDataBase getCustomReportingDataBase() {
        if (customReportingDataBase == null) {
            customReportingDataBase = Room.databaseBuilder(context, CustomReportingDataBase.class, "cdo_custom_reporting.db").build();
        }
        return customReportingDataBase;
    }

    /** The history store. */
    public synchronized HistoryDataBase getHistoryDataBase() {
        if (historyDataBase == null) historyDataBase = new HistoryDataBase();
        return historyDataBase;
    }

    /** The tag a history entry records beside the versions; nothing in the tree gives one. */
    public static String getHistoryTag() {
        return null;
    }

    /** The number the host app last searched for; nothing in the tree records one. */
    public String lastNumber(Context context) {
        return null;
    }

    public WicTypeConfig wicTypeConfig() {
        return new WicTypeConfig(context.getSharedPreferences("cdo_config_wic", Context.MODE_PRIVATE).getInt("wicType", 0));
    }

    public OverlayManager overlayManager() {
        return overlayManager;
    }

    /** Which overlay design the server chose. */
    public static class WicTypeConfig {
        public final int wicType;

        WicTypeConfig(int wicType) {
            this.wicType = wicType;
        }
    }

    /** The overlay's windows; the drag handle shows only while the overlay is dragged. */
    public static class OverlayManager {
        public DragHandle dragHandle;
    }

    public static class DragHandle {
        private final View view;

        public DragHandle(View view) {
            this.view = view;
        }

        public View view() {
            return view;
        }
    }

    public PhoneStateHelper getPhoneStateHelper() {
        return phoneStateHelper;
    }

    /** The emergency numbers the phone knows (none where it cannot tell). */
    public List<String> getEmergencyNumbers(Context context) {
        List<String> numbers = new ArrayList<>();
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            for (List<EmergencyNumber> list : telephonyManager.getEmergencyNumberList().values()) {
                for (EmergencyNumber number : list) numbers.add(number.getNumber());
            }
        } catch (RuntimeException e) {
            DebugLog.debug("CalldoradoApplication", "no emergency numbers: " + e);
        }
        return numbers;
    }

    /** Whether the user accepted the terms (the EULA). */
    public boolean hasTc() {
        return Boolean.TRUE.equals(Calldorado.getAcceptedConditions(context).get(Calldorado.Condition.EULA));
    }

    /** Leaves the screens of the previous call behind. */
    public void resetState(String from, boolean keepScreen) {
        DebugLog.debug("CalldoradoApplication", "resetState from " + from);
    }

    /** Ads are loaded by the ad manager when a screen shows them; no ad network is reachable here. */
    public void startAdLoading() {
        DebugLog.debug("CalldoradoApplication", "startAdLoading");
    }

    /** One instance per application; a new application (a new process) gets a new one. */
    public static synchronized CalldoradoApplication getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) instance = new CalldoradoApplication(app);
        return instance;
    }
}
