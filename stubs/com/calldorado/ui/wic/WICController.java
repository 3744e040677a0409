// Stands in for the Calldorado SDK's in-call overlay (WIC) controller (not in the tree): it builds the
// overlay's WicLayout on the views of R.layout.cdo_wic_conts_hidden for the current call, shows it in
// WicDialogActivity and closes it again.
package com.calldorado.ui.wic;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.calldorado.CalldoradoApplication;
import com.calldorado.R;
import com.calldorado.configs.Configs;
import com.calldorado.ui.shared_wic_aftercall.FeatureViews;
import com.calldorado.ui.views.custom.CustomConstraintLayout;

import java.util.ArrayList;

import unnamed.CallerIdSettings;
import unnamed.DebugLog;
import unnamed.PhoneStateData;
import unnamed.SearchResultBinder;

public class WICController {
    private final Context context;

    public boolean wicActive;
    public boolean aftercallRequested;
    public boolean atEnd;
    public boolean isExpanded;
    /** The overlay's layout, while it shows. */
    public WicLayoutBase wicLayout;
    private WicLayout layout;

    public WICController(Context context) {
        this.context = context;
    }

    /** Shows the overlay for the current call. */
    public final void a(CallerIdSettings settings) {
        CalldoradoApplication application = CalldoradoApplication.getInstance(context);
        Configs configs = application.configs;
        PhoneStateData phoneStateData = application.getPhoneStateData();
        CustomConstraintLayout root = (CustomConstraintLayout) LayoutInflater.from(context).inflate(R.layout.cdo_wic_conts_hidden, null);
        WicLayout wic = new WicLayout();
        wic.setContext(context);
        wic.setController(this);
        wic.setPhoneStateData(phoneStateData);
        wic.setColorCustomization(application.getColorCustomization());
        wic.setDisplayMetrics(context.getResources().getDisplayMetrics());
        wic.setWicRoot(root);
        wic.setConstraintRoot(root);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(root);
        wic.setConstraintSet(constraintSet);
        wic.setBackgroundView(root.findViewById(R.id.wic_background));
        wic.setAnimationView(root.findViewById(R.id.wic_animation));
        wic.setContentFrame(root.findViewById(R.id.wic_content_frame));
        wic.setLogoView(root.findViewById(R.id.wic_logo));
        wic.setWicUpperText(root.findViewById(R.id.wic_upper_text));
        wic.setWicLowerText(root.findViewById(R.id.wic_lower_text));
        wic.setSearchingText(root.findViewById(R.id.wic_searching_text));
        wic.setSearchView(root.findViewById(R.id.wic_search_view));
        wic.setActionScroll(root.findViewById(R.id.wic_action_scroll));
        wic.setActionsContainer(root.findViewById(R.id.wic_actions));
        wic.setFeatureBackground(root.findViewById(R.id.wic_feature_background));
        wic.setFeatureContainer(root.findViewById(R.id.wic_feature_container));
        wic.setActionButtons(new ArrayList<>());
        wic.setFeatureViews(new FeatureViews());
        SearchResultBinder resultBinder = new SearchResultBinder(context);
        wic.setResultBinder(resultBinder);
        wic.setContactImage(resultBinder.avatarView);
        wic.setSearch(configs.advancedConfig().search());
        wic.setShouldHaveNumber(!TextUtils.isEmpty(phoneStateData.phoneNumber));
        wic.setLayoutInitialized(true);
        phoneStateData.stateListener = wic;
        configs.getSearchConfig().preferences.registerOnSharedPreferenceChangeListener(wic);
        layout = wic;
        wicLayout = new WicLayoutBase() {
            @Override
            public ViewGroup getLayout() {
                return root;
            }
        };
        wic.setupLayout();
        wic.setupActions();
        wicActive = true;
        context.startActivity(new Intent(context, WicDialogActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Closes the overlay. */
    public final void destroy(String from) {
        DebugLog.debug("WICController", "destroy from " + from);
        if (layout != null) {
            CalldoradoApplication application = CalldoradoApplication.getInstance(context);
            application.configs.getSearchConfig().preferences.unregisterOnSharedPreferenceChangeListener(layout);
            if (application.getPhoneStateData().stateListener == layout) application.getPhoneStateData().stateListener = null;
            layout = null;
        }
        wicLayout = null;
        wicActive = false;
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("stop_activity"));
    }

    /** The overlay grew or shrank. */
    public final void onComponentsChanged() {
        DebugLog.debug("WICController", "onComponentsChanged, expanded " + isExpanded);
    }

    public final void toggleExpanded() {
        isExpanded = !isExpanded;
        if (layout != null) layout.setupLayout();
    }
}
