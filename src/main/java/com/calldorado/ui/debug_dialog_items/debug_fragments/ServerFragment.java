/*
 * Builds the "Server" debug page as a scroll view. It offers a button that pops up the last stored
 * server reply, a text block comparing remote switches, user-accepted conditions and
 * install-protection results for three third-party integrations, a column of debug checkboxes, and
 * two rows of numbered buttons for an ad layout and zone. Each checkbox and numbered button gets a
 * listener holding this fragment, which reaches shared state through the public fields. Those
 * fields are filled only in createView, and nothing on the page is re-read afterwards.
 */
package com.calldorado.ui.debug_dialog_items.debug_fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.util.CustomizationUtil;
import com.calldorado.util.PermissionsUtil;

import unnamed.DismissClickListener;
import unnamed.InvestigationPrefs;

public class ServerFragment extends DebugFragment {

    /**
     * Set in createView and read by the listeners created there.
     */
    public Context context;
    public Configs configs;
    /**
     * Filled by the loops in createView: fanLevelN holds the layout button labelled N, and
     * fanZoneDefaultButton holds the zone button labelled 0.
     */
    public Button fanLevel1Button;
    public Button fanLevel2Button;
    public Button fanLevel3Button;
    public Button fanLevel4Button;
    public Button fanLevel0Button;
    public Button fanZone1Button;
    public Button fanZone2Button;
    public Button fanZone3Button;
    public Button fanZone4Button;
    public Button fanZone5Button;
    public Button fanZone6Button;
    public Button fanZoneDefaultButton;

    /**
     * Result hook for a confirmed action: onSuccess applies it and onCancel undoes the checkbox
     * change; StagingCallback implements it for the staging switch.
     */
    public interface ActionCallback {
        void onSuccess();

        void onCancel();
    }

    /**
     * Every field stays null until createView runs.
     */
    public ServerFragment() {

    }

    @Override
    public final String getTitle() {
        return "Server";
    }

    @Override
    public final View createView(final View contentView) {
        // context is assigned inside this call, so it is set before configs is read with it on the
        // next line.
        ScrollView scroll_view = InvestigationPrefs.createScrollView(context = getContext());
        configs = CalldoradoApplication.getInstance(context).configs;
        LinearLayout ll = new LinearLayout(context);
        ll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        ll.setOrientation(LinearLayout.VERTICAL);

        // button to fetch the full server reply
        Button fetch_server_reply_btn = new Button(context);
        fetch_server_reply_btn.setText("Get full server reply");
        // The job of unnamed/ViewClickListener kind 9, which cannot be built.
        fetch_server_reply_btn.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("Server Reply");
            // The reply is read when the button is pressed, not when the page is built, so the
            // dialog shows the latest stored value.
            builder.setMessage(CalldoradoApplication.getInstance(context).configs.getDebugConfig().lastServerReply);
            builder.setPositiveButton("Close", new DismissClickListener());
            // Cancelable, so the back key closes the dialog as well as the Close button.
            builder.setCancelable(true);
            builder.show();
        });
        ll.addView(fetch_server_reply_btn);

        TextView tv_def_conditions = new TextView(context);
        tv_def_conditions.setTextColor(0xFF000000);
        String packageName = context.getPackageName();
        // True only when this app's package name equals the stored first-app package; with no
        // stored value the null default gives false.
        boolean tutelaInstallProtection = packageName.equals(configs.getGeneralConfig().preferences.getString("firstAppPackageName", null));
        // The first two server switches come straight from preferences and are false when absent;
        // the third is a config field.
        boolean tutelaServerDef = configs.getThirdPartyConfig().preferences.getBoolean("tutelaEnabled", false);
        boolean tenjinServerDef = configs.getGeneralConfig().preferences.getBoolean("isTenjinEnabled", false);
        boolean umlautDef = configs.getGeneralConfig().umlautEnabled;
        // Each client status passes the accepted conditions and that integration's condition
        // string (the stored value, else the config default) to
        // PermissionsUtil.conditionsAccepted.
        boolean tutelaStatus = PermissionsUtil.conditionsAccepted(configs.getThirdPartyConfig().getAcceptedConditions(),
                configs.getThirdPartyConfig().preferences.getString("tutelaConditions", configs.getThirdPartyConfig().defaultTutelaConditions));
        boolean tenjinStatus = PermissionsUtil.conditionsAccepted(configs.getThirdPartyConfig().getAcceptedConditions(),
                configs.getGeneralConfig().preferences.getString("tenjinConditions", configs.getGeneralConfig().defaultTenjinConditions));
        boolean umlautStatus = PermissionsUtil.conditionsAccepted(configs.getThirdPartyConfig().getAcceptedConditions(),
                configs.getThirdPartyConfig().preferences.getString("p3Conditions", configs.getThirdPartyConfig().defaultP3Conditions));
        // In the install-protection section the second integration is hard-coded to true and the
        // third reuses the first's package check.
        tv_def_conditions.setText("3rd party default conditions:\n\n" +
                "FROM SERVER (remote switch)\n" +
                "Tutela: " + tutelaServerDef + "\n" +
                "Tenjin: " + tenjinServerDef + "\n" +
                "Umlaut: " + umlautDef + "\n\n" +

                "FROM CLIENT (accepted by user)\n" +
                "Tutela: " + tutelaStatus + "\n" +
                "Tenjin: " + tenjinStatus + "\n" +
                "Umlaut: " + umlautStatus + "\n\n" +

                "FROM INSTALL PROTECTION (first wins)\n" +
                "Tutela: " + tutelaInstallProtection + "\n" +
                "Tenjin: " + "true" + "\n" +
                "Umlaut: " + tutelaInstallProtection);

        ll.addView(tv_def_conditions);

        // Spacing
        ll.addView(createSpacer());
        ll.addView(createSpacer());
        ll.addView(createSpacer());

        // debug config checkbox
        LinearLayout l2CheckBox = new LinearLayout(getContext());
        l2CheckBox.setOrientation(LinearLayout.HORIZONTAL);
        CheckBox cb = new CheckBox(getContext());
        // Starts from the stored "debugConfig" flag, false when unset.
        boolean debugConfigVal = configs.getDebugConfig().preferences.getBoolean("debugConfig", false);
        cb.setChecked(debugConfigVal);

        final TextView tv = new TextView(context);
        tv.setTextColor(0xFF000000);
        tv.setText(" Debug config");

        // Both state entries use the same dark gray, so the box tint looks the same checked or
        // unchecked.
        cb.setButtonTintList(new ColorStateList(new int[][]{{0}, {1}}, new int[]{0xFF444444, 0xFF444444}));

        // The listener is attached after setChecked, so setting the initial state does not fire
        // it; the same order is used for every checkbox below.
        cb.setOnCheckedChangeListener(new DebugConfigListener(this));

        // created but not added to the layout
        Button fetch = new Button(getContext());
        fetch.setText("Update config");

        fetch.setOnClickListener(new UpdateConfigClickListener(this));

        l2CheckBox.addView(cb);
        l2CheckBox.addView(tv);
        ll.addView(l2CheckBox);
        ll.addView(createSpacer());

        // new aftercall layout checkbox
        LinearLayout newAfLayout = new LinearLayout(getContext());
        newAfLayout.setOrientation(LinearLayout.HORIZONTAL);
        CheckBox afLayoutCheckbox = new CheckBox(getContext());
        // Always starts checked; no stored value is read for this box.
        afLayoutCheckbox.setChecked(true);
        afLayoutCheckbox.setText("New Aftercall Layout ");
        afLayoutCheckbox.setTextColor(0xFF000000);
        afLayoutCheckbox.setButtonTintList(new ColorStateList(new int[][]{{0}, {1}}, new int[]{0xFF444444, 0xFF444444}));
        afLayoutCheckbox.setOnCheckedChangeListener(new AftercallLayoutListener(this));

        newAfLayout.addView(afLayoutCheckbox);
        ll.addView(newAfLayout);
        ll.addView(createSpacer());

        // support email checkbox
        LinearLayout supportEmailLayout = new LinearLayout(getContext());
        supportEmailLayout.setOrientation(LinearLayout.HORIZONTAL);

        CheckBox supportEmailCb = new CheckBox(getContext());
        // Initial state comes from the support config's in-memory field.
        boolean supportEmailVal = configs.getSupportConfig().supportEmailEnabled;
        supportEmailCb.setChecked(supportEmailVal);
        supportEmailCb.setText("Support Email enabled");
        supportEmailCb.setTextColor(0xFF000000);
        supportEmailCb.setButtonTintList(new ColorStateList(new int[][]{{0}, {1}}, new int[]{0xFF444444, 0xFF444444}));
        supportEmailCb.setOnCheckedChangeListener(new SupportEmailListener(this));

        supportEmailLayout.addView(supportEmailCb);
        ll.addView(supportEmailLayout);
        ll.addView(createSpacer());

        // staging / production switch
        LinearLayout l3CheckBox = new LinearLayout(getContext());
        l3CheckBox.setOrientation(LinearLayout.HORIZONTAL);
        final CheckBox ll2cb = new CheckBox(getContext());

        // Checked means staging is currently active.
        ll2cb.setChecked(configs.getGeneralConfig().staging);
        ll2cb.setTextColor(0xFF000000);
        ll2cb.setButtonTintList(new ColorStateList(new int[][]{{0}, {1}}, new int[]{0xFF444444, 0xFF444444}));
        // The label offers the opposite mode: when checked it reads "Switch to production".
        // StagingCallback rewrites it after a confirmed change.
        ll2cb.setText(ll2cb.isChecked() ? "Switch to production" : "Switch to staging");
        // The listener also receives the checkbox, so StagingCallback can reset or relabel it
        // later.
        ll2cb.setOnCheckedChangeListener(new StagingSwitchListener(this, ll2cb));

        l3CheckBox.addView(ll2cb);
        ll.addView(l3CheckBox);
        ll.addView(createSpacer());

        // demo mode checkbox
        LinearLayout demoModeLayout = new LinearLayout(getContext());
        demoModeLayout.setOrientation(LinearLayout.HORIZONTAL);
        CheckBox demoModeCheckbox = new CheckBox(getContext());
        // Initial state comes from the debug config's in-memory field, as for the delayed-response
        // box below.
        demoModeCheckbox.setChecked(configs.getDebugConfig().demoMode);
        demoModeCheckbox.setText("Demo mode ");
        demoModeCheckbox.setTextColor(0xFF000000);
        demoModeCheckbox.setButtonTintList(new ColorStateList(new int[][]{{0}, {1}}, new int[]{0xFF444444, 0xFF444444}));

        demoModeCheckbox.setOnCheckedChangeListener(new DemoModeListener(this));
        demoModeLayout.addView(demoModeCheckbox);
        ll.addView(demoModeLayout);
        ll.addView(createSpacer());

        // delayed response checkbox
        LinearLayout delayedLayout = new LinearLayout(getContext());
        delayedLayout.setOrientation(LinearLayout.HORIZONTAL);
        CheckBox delayedCheckbox = new CheckBox(getContext());
        delayedCheckbox.setChecked(configs.getDebugConfig().delayedResponse);
        delayedCheckbox.setText("Delayed response ");
        delayedCheckbox.setTextColor(0xFF000000);
        delayedCheckbox.setButtonTintList(new ColorStateList(new int[][]{{0}, {1}}, new int[]{0xFF444444, 0xFF444444}));

        delayedCheckbox.setOnCheckedChangeListener(new DelayedResponseListener(this));
        delayedLayout.addView(delayedCheckbox);
        ll.addView(delayedLayout);

        // Spacing
        ll.addView(createSpacer());


        // creating a fan layout part
        LinearLayout fanLayout = new LinearLayout(context);
        fanLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        fanLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams fanLayoutTextViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView tvFanLayout = new TextView(context);
        tvFanLayout.setLayoutParams(fanLayoutTextViewParams);
        tvFanLayout.setText("FAN Layout: ");
        tvFanLayout.setTextColor(0xFF000000);
        fanLayout.addView(tvFanLayout);

        // adding fan level buttons
        for (int i = 0; i < 5; i++) {

            // Each button is 40dp wide, converted to pixels for this device.
            LinearLayout.LayoutParams fanLayoutParams = new LinearLayout.LayoutParams(CustomizationUtil.dpToPx(context, 40), ViewGroup.LayoutParams.WRAP_CONTENT);
            // Read on every pass; the button whose index matches is drawn green and the rest
            // white. For example, fanLayout 2 turns "2" green and leaves 0, 1, 3 and 4 white; a
            // value outside 0 to 4 leaves all of them white.
            int fanLevelDefaultValue = CalldoradoApplication.getInstance(context).configs.getAdConfig().fanLayout;
            Button fanLevelButton = new Button(context);
            fanLevelButton.setLayoutParams(fanLayoutParams);
            fanLevelButton.setText("" + i);
            if (fanLevelDefaultValue == i) {
                fanLevelButton.setTextColor(Color.GREEN);
            } else {
                fanLevelButton.setTextColor(Color.WHITE);
            }
            // The listener receives the button itself and its index i.
            fanLevelButton.setOnClickListener(new FanLevelClickListener(this, fanLevelButton, i));
            // Each button is kept in its field so it stays reachable after the loop ends.
            switch (i) {
                case 0:
                    fanLevel0Button = fanLevelButton;
                    break;
                case 1:
                    fanLevel1Button = fanLevelButton;
                    break;
                case 2:
                    fanLevel2Button = fanLevelButton;
                    break;
                case 3:
                    fanLevel3Button = fanLevelButton;
                    break;
                case 4:
                    fanLevel4Button = fanLevelButton;
                    break;
            }
            fanLayout.addView(fanLevelButton);
        }
        ll.addView(fanLayout);

        // Spacing
        ll.addView(createSpacer());


        // creating fan zones
        LinearLayout fanZonesColumn = new LinearLayout(context);
        fanZonesColumn.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        fanZonesColumn.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams fanZconyesColumnParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView tvFanZonesColumn = new TextView(context);
        tvFanZonesColumn.setLayoutParams(fanZconyesColumnParams);
        tvFanZonesColumn.setText("FAN Zones: ");
        tvFanZonesColumn.setTextColor(0xFF000000);
        fanZonesColumn.addView(tvFanZonesColumn);

        LinearLayout fanZonesRow = new LinearLayout(context);
        fanZonesRow.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        fanZonesRow.setOrientation(LinearLayout.HORIZONTAL);


        // adding fan zone buttons
        for (int i = 0; i < 7; i++) {

            LinearLayout.LayoutParams fanLayoutParams = new LinearLayout.LayoutParams(CustomizationUtil.dpToPx(context, 40), ViewGroup.LayoutParams.WRAP_CONTENT);
            int fanZoneDefaultValue = CalldoradoApplication.getInstance(context).configs.getAdConfig().fanZone;
            Button fanZoneButton = new Button(context);
            fanZoneButton.setLayoutParams(fanLayoutParams);
            fanZoneButton.setText("" + i);
            if (fanZoneDefaultValue == i) {
                fanZoneButton.setTextColor(Color.GREEN);
            } else {
                fanZoneButton.setTextColor(Color.WHITE);
            }
            fanZoneButton.setOnClickListener(new FanZoneClickListener(this, fanZoneButton, i));
            switch (i) {
                case 0:
                    // Index 0 goes to fanZoneDefaultButton rather than a numbered field.
                    fanZoneDefaultButton = fanZoneButton;
                    break;
                case 1:
                    fanZone1Button = fanZoneButton;
                    break;
                case 2:
                    fanZone2Button = fanZoneButton;
                    break;
                case 3:
                    fanZone3Button = fanZoneButton;
                    break;
                case 4:
                    fanZone4Button = fanZoneButton;
                    break;
                case 5:
                    fanZone5Button = fanZoneButton;
                    break;
                case 6:
                    fanZone6Button = fanZoneButton;
                    break;
            }
            fanZonesRow.addView(fanZoneButton);
        }
        fanZonesColumn.addView(fanZonesRow);
        ll.addView(fanZonesColumn);

        // A ScrollView takes a single child, so every row is placed in ll first.
        scroll_view.addView(ll);
        return scroll_view;
    }

    /**
     * No work after creation; the page keeps the values read in createView.
     */
    @Override
    public final void onViewCreated(View contentView) {
    }

    /**
     * Does nothing, so flags and button colors are re-read only when createView runs again.
     */
    @Override
    public final void refresh() {
    }

    /**
     * Asks the host to give this page the full available height.
     */
    @Override
    public final int getLayoutHeight() {
        return LinearLayout.LayoutParams.MATCH_PARENT;
    }


}
