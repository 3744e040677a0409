/*
 * Builds the "Ads" page of a debug screen as a scroll view of Android widgets created in code. The
 * page holds buttons that start native ad loads, a zone spinner above a horizontal RecyclerView of
 * ad profiles that can be reordered by touch, counters read from configs and shared preferences,
 * per-network load-time stats, and controls for load mode, load interval and ad request delay.
 * createView must run first because it sets context, app, adContainer, configs, adapter and the
 * text views that the later methods write to. updateWaterfall rebuilds the waterfall text from the
 * incoming zone's profiles plus timestamps kept in the "investigation_prefs" preferences. It runs
 * once near the end of createView and again for each local broadcast with action
 * "AD_DEBUG_BROADCAST_ACTION" received between onStart and onStop, while the spinner,
 * onItemSelected and onResume also swap the profile list that the adapter shows.
 */
package com.calldorado.ui.debug_dialog_items.debug_fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calldorado.CalldoradoApplication;
import com.calldorado.R;
import com.calldorado.ad.AdContainer;
import com.calldorado.ad.AdLoadingType;
import com.calldorado.ad.AdResultSet;
import com.calldorado.ad.AdZoneType;
import com.calldorado.ad.data_models.AdProfileList;
import com.calldorado.ad.data_models.AdProfileModel;
import com.calldorado.ad.data_models.AdZoneList;
import com.calldorado.ad.NativeAdLoader;
import com.calldorado.configs.DebugConfig;
import com.calldorado.configs.Configs;
import com.calldorado.ui.debug_dialog_items.DebugActivity;
import com.calldorado.ui.debug_dialog_items.waterfall.RecyclerListAdapter;
import com.calldorado.ui.debug_dialog_items.waterfall.SpinnerAdapter;
import com.calldorado.util.CustomizationUtil;
import com.calldorado.util.GenericCompletedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import unnamed.AdFragmentLoadListener;
import unnamed.AdRequestStatus;
import unnamed.AdZone;
import unnamed.AdFragmentClickListener;
import unnamed.DebugLog;
import unnamed.LoadModeListener;

public class AdFragment extends DebugFragment implements GenericCompletedListener, AdapterView.OnItemSelectedListener {

    /**
     * Receives the multi-line waterfall report that updateWaterfall builds; it stays null until
     * createView has run, and updateWaterfall calls setText on it without a null check.
     */
    public TextView waterfallInfoText;
    public TextView cmdIdText;
    public TextView activeWaterfallsText;
    public TextView bufferSizeText;

    /**
     * Set from getContext() in createView and reused later by setupZoneSpinner, describeModel,
     * updateWaterfall and the receiver registration in onStart and onStop.
     */
    public Context context;

    public AdContainer adContainer;
    /**
     * Subset of the container's zones chosen by loadInterstitialZones; setupZoneSpinner rebuilds
     * it on each call.
     */
    public AdZoneList zoneList;
    /**
     * The list the RecyclerView adapter is showing at the moment; createView, onItemSelected,
     * onResume and updateWaterfall each replace it and pass the new list to adapter.setProfiles.
     */
    public AdProfileList profileList;
    public RecyclerListAdapter adapter;
    public RecyclerView recyclerView;
    public ItemTouchHelper touchHelper;
    public Spinner zoneSpinner;
    /**
     * Spinner entries: the names of the chosen zones in list order, followed by the sentinel "+
     * New Zone", so a size above 1 means at least one real zone is present.
     */
    public ArrayList zoneNames;
    public ScrollView scrollView;
    public FrameLayout requestFrame;
    public Configs configs;

    public LinearLayout debugLayout;

    public CalldoradoApplication app;

    @Override
    public int getOrder() {
        return -1;
    }

    @Override
    public String getTitle() {
        return "Ads";
    }

    public boolean initialized = false;

    @Override
    public void onReady() {

    }

    @Override
    public View createView(View inflated) {
        context = getContext();
        app = CalldoradoApplication.getInstance(context);
        adContainer = app.getAdContainer();
        // Puts an empty zone list in place when the container has none, because the ad-keys
        // section further down calls getZoneList().getZone(...) without a null check.
        if (adContainer.getZoneList() == null) {
            adContainer.setZoneList(new AdZoneList());
        }
        configs = app.configs;
        zoneSpinner = new Spinner(context);
        scrollView = new ScrollView(context);
        // A height of 0 with weight 2 lets the scroll view take its weighted share of a vertical
        // LinearLayout parent instead of sizing to its content; the 20dp top margin is converted
        // to pixels for the screen density.
        LinearLayout.LayoutParams scModel = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 2.f);
        scModel.topMargin = CustomizationUtil.dpToPx(context, 20);
        // Stretches the inner layout to the full viewport height when its content is shorter than
        // the screen.
        scrollView.setFillViewport(true);
        scrollView.setLayoutParams(scModel);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);

        debugLayout = new LinearLayout(context);

        LinearLayout.LayoutParams debugLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        debugLayoutParams.setMargins(CustomizationUtil.dpToPx(context, 8), 0, CustomizationUtil.dpToPx(context, 8), 0);


        LinearLayout insideWaterfallLayout = new LinearLayout(context);
        insideWaterfallLayout.setOrientation(LinearLayout.VERTICAL);
        ViewGroup.LayoutParams insideWfLP = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        insideWaterfallLayout.setLayoutParams(insideWfLP);

        // The cast to DebugActivity throws ClassCastException if this fragment is hosted by any
        // other activity; the same holds for every later cast of getActivity().
        Button forceRunBtn = new Button((DebugActivity) getActivity());
        LinearLayout moreInfoLayout = new LinearLayout(context);
        ViewGroup.LayoutParams moreInfoLayoutLP = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        moreInfoLayout.setLayoutParams(moreInfoLayoutLP);
        forceRunBtn.setText("Run waterfall");

        // The job of unnamed/ClickHandler kind 0, which cannot be built. The container is cleared
        // before a new load so the old result does not stay next to the new one.
        View.OnClickListener forceRunOnClick = v -> {
            moreInfoLayout.removeAllViews();
            // The job of unnamed/DispatchingListener, which cannot be built: a failure, including a
            // result without an ad, leaves the container as it is.
            new NativeAdLoader(getActivity(), adResult -> {
                try {
                    // Any exception in this block, including a null result or a null field inside
                    // it, is caught and dropped, so nothing further is shown or logged.
                    DebugLog.debug("AdFragment", "createBiddingTestLayout: " + adResult + ", " + adResult.b + ", " + adResult.b.getAdView());
                    // Clearing again here matters when the button was tapped twice: both loads
                    // finish, and each result replaces the one shown before rather than stacking
                    // below it.
                    moreInfoLayout.removeAllViews();
                    // addView throws IllegalStateException if the ad view already has a parent;
                    // the catch below absorbs that as well.
                    moreInfoLayout.addView(adResult.b.getAdView());
                } catch (Exception e) {
                }
            }, NativeAdLoader.Placement.INCOMING, AdResultSet.LoadedFrom.AFTERCALL_INTENT);
        };

        forceRunBtn.setOnClickListener(forceRunOnClick);
        insideWaterfallLayout.addView(forceRunBtn);
        insideWaterfallLayout.addView(moreInfoLayout);

        debugLayout.addView(insideWaterfallLayout);

        //"Mediation test activity Google"
        {
            Button btnLaunchMediationTestActivity = new Button((DebugActivity) getActivity());

            btnLaunchMediationTestActivity.setText("Mediation test activity Google");

            btnLaunchMediationTestActivity.setOnClickListener(new GoogleMediationClickListener(this));
            debugLayout.addView(btnLaunchMediationTestActivity);
        }
        //"Mediation test activity Applovin"
        {
            Button btnLaunchMediationTestActivity = new Button((DebugActivity) getActivity());

            btnLaunchMediationTestActivity.setText("Mediation test activity Applovin");

            // Uses the same click-listener class as the "Clear Cached Ad" button further down,
            // told apart only by the second argument (1 here, 0 there).
            btnLaunchMediationTestActivity.setOnClickListener(new AdFragmentClickListener(this, 1));
            debugLayout.addView(btnLaunchMediationTestActivity);
        }

        {
            LinearLayout debugCardLayout = new LinearLayout(getContext());
            debugCardLayout.setOrientation(LinearLayout.HORIZONTAL);

            CheckBox cardDebugCB = new CheckBox(getContext());
            // Shows the stored adDebugCards setting once at creation; later changes to the setting
            // are not read back into the box.
            cardDebugCB.setChecked(configs.getAdSettings().adDebugCards);
            cardDebugCB.setTextColor(0xFF000000);
            // Two state rows paired with two colors. Both colors are DKGRAY, so the tint looks the
            // same whichever row matches.
            int[][] states = new int[][]{
                    new int[]{0},
                    new int[]{1}
            };
            int[] colors = new int[]{
                    Color.DKGRAY,
                    Color.DKGRAY,
            };
            ColorStateList colorList = new ColorStateList(states, colors);
            cardDebugCB.setButtonTintList(colorList);
            cardDebugCB.setText("Debug ads for cards");
            // Toggles are handed to DebugCardsCheckListener together with this fragment.
            cardDebugCB.setOnCheckedChangeListener(new DebugCardsCheckListener(this));

            debugCardLayout.addView(cardDebugCB);
            debugLayout.addView(debugCardLayout);
        }

        {
            LinearLayout waterfallLayout = new LinearLayout((DebugActivity) getActivity());
            waterfallLayout.setOrientation(LinearLayout.VERTICAL);
            FrameLayout.LayoutParams waterfallLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            waterfallLayout.setLayoutParams(waterfallLayoutParams);

            TextView waterfallLabel = new TextView(context);

            waterfallLabel.setTextColor(Color.BLACK);
            waterfallLabel.setText("\nWaterfalls:");
            waterfallLabel.setTypeface(Typeface.DEFAULT_BOLD);

            Button destroyWfBtn = new Button((DebugActivity) getActivity());
            destroyWfBtn.setText("Destroy waterfall");
            destroyWfBtn.setOnClickListener(new DestroyWaterfallClickListener(this));

            waterfallLayout.addView(waterfallLabel);
            waterfallLayout.addView(destroyWfBtn);
            debugLayout.addView(waterfallLayout);
        }

        LinearLayout spinnerContainer = new LinearLayout(context);
        spinnerContainer.setOrientation(LinearLayout.VERTICAL);

        // Must run before the size check below, because it is what creates zoneNames and fills it.
        setupZoneSpinner();
        // The sentinel entry is always last, so a size of 2 or more means a real zone is present.
        // For example, with a single zone "x_interstitial" the names are ["x_interstitial", "+ New
        // Zone"], the size is 2 and that zone's profiles are shown; with no zones the size is 1
        // and an empty list is used.
        if (zoneNames.size() > 1) {
            profileList = adContainer.getZoneList().getZone((String) zoneNames.get(0)).profiles;
        } else {
            profileList = new AdProfileList();
        }

        adapter = new RecyclerListAdapter(context, profileList, new WaterfallItemListener(this), 1);

        recyclerView = new RecyclerView(context);
        // The RecyclerView's own size does not depend on the adapter contents; it is fixed by the
        // 150dp row it sits in further down.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // Profiles are laid out left to right rather than top to bottom.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        // The job of unnamed/ItemTouchCallback, which cannot be built: view type 0 moves up and down,
        // type 1 sideways, both for dragging and swiping.
        ItemTouchHelper.Callback itemTouchCallback = new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                int flags = viewHolder.getItemViewType() == 0 ? ItemTouchHelper.UP | ItemTouchHelper.DOWN : viewHolder.getItemViewType() == 1 ? ItemTouchHelper.START | ItemTouchHelper.END : 0;
                // Puts the direction bits into the drag byte (shift 16) and keeps the same bits in
                // the lowest byte. For view type 0, UP|DOWN is 3, so the result is (3 << 16) | 3 =
                // 0x30003; any other view type returns 0 and cannot be moved.
                return (flags << 16) | flags;
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
                // Passes the adapter positions of both holders to the adapter, which owns the
                // reordering; returning true tells ItemTouchHelper the move was accepted so
                // dragging continues.
                adapter.onItemMoved(from.getAdapterPosition(), to.getAdapterPosition());
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // Removes the profile at the swiped holder's current adapter position through the
                // adapter.
                adapter.onItemRemoved(viewHolder.getAdapterPosition());
            }
        };
        touchHelper = new ItemTouchHelper(itemTouchCallback);
        // The helper only starts handling touches once it is attached to this RecyclerView.
        touchHelper.attachToRecyclerView(recyclerView);

        recyclerView.addOnItemTouchListener(new RecyclerTouchListener());

        recyclerView.setBackgroundColor(Color.rgb(242, 244, 247));

        Button newZoneBtn = new Button(context);
        newZoneBtn.setText("+");
        newZoneBtn.setTextColor(Color.GREEN);
        newZoneBtn.setBackgroundColor(Color.rgb(195, 197, 201));
        newZoneBtn.setTextSize(32f);


        // Taps on "+" are handed to AddZoneClickListener together with this fragment.
        newZoneBtn.setOnClickListener(new AddZoneClickListener(this));

        LinearLayout nlayout = new LinearLayout(context);
        nlayout.setOrientation(LinearLayout.HORIZONTAL);

        // A width of 0 with weights 9 and 1 splits the row so the list takes nine tenths of the
        // width and the "+" button one tenth.
        nlayout.addView(recyclerView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 9f));
        nlayout.addView(newZoneBtn, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));

        LinearLayout.LayoutParams spinnerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        spinnerParams.setMargins(0, CustomizationUtil.dpToPx(context, 8), 0, CustomizationUtil.dpToPx(context, 8));

        spinnerContainer.addView(zoneSpinner, spinnerParams);
        // The list row has a fixed height of 150dp, converted to pixels.
        spinnerContainer.addView(nlayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, CustomizationUtil.dpToPx(context, 150)));

        debugLayout.addView(spinnerContainer);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        debugLayout.setOrientation(LinearLayout.VERTICAL);
        debugLayout.setLayoutParams(layoutParams);

        Button clearCachedButton = new Button((DebugActivity) getActivity());
        clearCachedButton.setText("Clear Cached Ad");

        clearCachedButton.setOnClickListener(new AdFragmentClickListener(this, 0));
        debugLayout.addView(clearCachedButton);

        {
            LinearLayout freshCachedLayout = new LinearLayout(context);
            freshCachedLayout.setOrientation(LinearLayout.HORIZONTAL);
            TextView cachedLabel = new TextView(context);
            cachedLabel.setText("Last ad shown in AC was: ");
            cachedLabel.setTextColor(Color.BLACK);
            TextView freshCachedField = new TextView(context);

            freshCachedField.setTypeface(Typeface.DEFAULT_BOLD);
            freshCachedField.setTextSize(20);

            freshCachedField.setText("Fresh");
            freshCachedField.setTextColor(Color.BLUE);

            freshCachedLayout.addView(cachedLabel);
            freshCachedLayout.addView(freshCachedField);

            debugLayout.addView(freshCachedLayout);
        }

        debugLayout.addView(createDivider());

        LinearLayout saLayout = new LinearLayout(getContext());
        saLayout.setOrientation(LinearLayout.VERTICAL);

        waterfallInfoText = new TextView(getContext());

        waterfallInfoText.setTextColor(Color.BLACK);

        LinearLayout.LayoutParams waterfallInfoLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        saLayout.addView(waterfallInfoText, waterfallInfoLP);

        Button customWaterfall = new Button(getContext());
        customWaterfall.setText("Set custom waterfall");

        customWaterfall.setOnClickListener(new CustomWaterfallClickListener(this));

        Button setDefaultValuesBtn = new Button(getContext());
        setDefaultValuesBtn.setText("Reset waterfall");
        setDefaultValuesBtn.setOnClickListener(new ResetWaterfallClickListener(this));

        debugLayout.addView(saLayout);

        //Skapar counterlayouten
        {
            // Each counter is read once at view creation, so the text is a snapshot until the view
            // is built again; a missing preference key reads as 0.
            int waterfallCallCount = configs.getStatsConfig().preferences.getInt("totalAftercallCounter", 0);
            int totalInterstitialControllerRequestCount = configs.getAdSettings().interstitialControllerRequests;
            int totalInterstitialDFPRequestCount = configs.getAdSettings().interstitialDfpRequests;
            int totalInterstitialFailedCount = configs.getAdSettings().interstitialFailed;
            int totalInterstitialSuccessCount = configs.getAdSettings().preferences.getInt("totalInterstitialSuccess", 0);
            int totalLoadscreenStarted = configs.getAdSettings().preferences.getInt("totalLoadscreenStarted", 0);
            int totalTimeoutCount = configs.getAdSettings().timeouts;
            int totalInterstitialsShown = configs.getAdSettings().interstitialsShown;

            TextView countersTextView = new TextView(context);
            countersTextView.setTextColor(Color.BLACK);
            // One "Name=value" pair per line after a blank first line and a "Total counters:"
            // header.
            countersTextView.setText("\nTotal counters:\nTotalAftercallCounter=" + waterfallCallCount +
                    "\nTotalInterstitialControllerRequestCounter=" + totalInterstitialControllerRequestCount +
                    "\nTotalInterstitialDFPRequestCounter=" + totalInterstitialDFPRequestCount +
                    "\nTotalInterstitialFailed=" + totalInterstitialFailedCount +
                    "\nTotalInterstitialSuccess=" + totalInterstitialSuccessCount +
                    "\nTotalLoadscreenStarted=" + totalLoadscreenStarted +
                    "\nTotalTimeouts=" + totalTimeoutCount +
                    "\nTotalInterstitialsShown=" + totalInterstitialsShown
            );
            saLayout.addView(countersTextView);

        }

        debugLayout.addView(createDivider());

        LinearLayout waterfallStatsLayout = new LinearLayout(context);
        waterfallStatsLayout.setOrientation(LinearLayout.VERTICAL);

        TextView statsTV = new TextView(context);
        statsTV.setText("Waterfall stats");
        statsTV.setTextColor(Color.BLACK);
        statsTV.setTypeface(null, Typeface.BOLD);
        TextView totalDFPAd = new TextView(context);
        // The request count comes from the "WATERFALL_STATS_PREF" preferences under the key that
        // AdLoadingType.getStatsKey builds for the network with the flags true and false, and
        // defaults to 0; the averages, minimum and maximum come from AdLoadingType helpers and are
        // labelled in seconds.
        totalDFPAd.setText("DFP: Number of requests: " + context.getSharedPreferences("WATERFALL_STATS_PREF", Context.MODE_PRIVATE).getInt(AdLoadingType.getStatsKey(AdLoadingType.Network.DFP, true, false), 0));
        totalDFPAd.setTextColor(Color.BLACK);
        TextView averageLoadTimeDFP = new TextView(context);
        averageLoadTimeDFP.setText("DFP: Average loading time: " + AdLoadingType.getAverageLoadTime(context, AdLoadingType.Network.DFP) + " seconds");
        averageLoadTimeDFP.setTextColor(Color.BLACK);
        TextView averageFillErrorDFP = new TextView(context);
        averageFillErrorDFP.setText("DFP: Average fill error time: " + AdLoadingType.getAverageFillErrorTime(context, AdLoadingType.Network.DFP) + " seconds");
        averageFillErrorDFP.setTextColor(Color.BLACK);
        TextView minLoadDFP = new TextView(context);
        minLoadDFP.setText("DFP: min load time: " + AdLoadingType.getMinLoadTime(context, AdLoadingType.Network.DFP) + " seconds");
        minLoadDFP.setTextColor(Color.BLACK);
        TextView maxLoadDFP = new TextView(context);
        maxLoadDFP.setText("DFP: max load time: " + AdLoadingType.getMaxLoadTime(context, AdLoadingType.Network.DFP) + " seconds");
        maxLoadDFP.setTextColor(Color.BLACK);

        TextView totalFBAd = new TextView(context);
        // The same five statistics follow for Facebook, built in the same way as the DFP ones
        // above.
        totalFBAd.setText("Facebook: Number of requests: " + context.getSharedPreferences("WATERFALL_STATS_PREF", Context.MODE_PRIVATE).getInt(AdLoadingType.getStatsKey(AdLoadingType.Network.FACEBOOK, true, false), 0));
        totalFBAd.setTextColor(Color.BLACK);
        TextView averageLoadTimeFB = new TextView(context);
        averageLoadTimeFB.setText("Facebook: Average loading time: " + AdLoadingType.getAverageLoadTime(context, AdLoadingType.Network.FACEBOOK) + " seconds");
        averageLoadTimeFB.setTextColor(Color.BLACK);
        TextView averageFillErrorFB = new TextView(context);
        averageFillErrorFB.setText("Facebook: Average fill error time: " + AdLoadingType.getAverageFillErrorTime(context, AdLoadingType.Network.FACEBOOK) + " seconds");
        averageFillErrorFB.setTextColor(Color.BLACK);
        TextView minLoadFB = new TextView(context);
        minLoadFB.setText("Facebook: min load time: " + AdLoadingType.getMinLoadTime(context, AdLoadingType.Network.FACEBOOK) + " seconds");
        minLoadFB.setTextColor(Color.BLACK);
        TextView maxLoadFB = new TextView(context);
        maxLoadFB.setText("Facebook: max load time: " + AdLoadingType.getMaxLoadTime(context, AdLoadingType.Network.FACEBOOK) + " seconds");
        maxLoadFB.setTextColor(Color.BLACK);

        waterfallStatsLayout.addView(statsTV);
        waterfallStatsLayout.addView(totalDFPAd);
        waterfallStatsLayout.addView(averageLoadTimeDFP);
        waterfallStatsLayout.addView(averageFillErrorDFP);
        waterfallStatsLayout.addView(minLoadDFP);
        waterfallStatsLayout.addView(maxLoadDFP);
        waterfallStatsLayout.addView(totalFBAd);
        waterfallStatsLayout.addView(averageLoadTimeFB);
        waterfallStatsLayout.addView(averageFillErrorFB);
        waterfallStatsLayout.addView(minLoadFB);
        waterfallStatsLayout.addView(maxLoadFB);
        debugLayout.addView(waterfallStatsLayout);
        debugLayout.addView(createDivider());

        LinearLayout keysLayout = new LinearLayout(context);
        keysLayout.setOrientation(LinearLayout.VERTICAL);
        // Looks up the zone named for the INCOMING direction. If it is absent, keysLayout is still
        // added but stays empty.
        AdZone incommingKeys = CalldoradoApplication.getInstance(context).getAdContainer().getZoneList().getZone(AdLoadingType.getZoneName(AdZoneType.Direction.INCOMING));

        if(incommingKeys != null) {
            AdProfileList incommingAdProfiles = incommingKeys.profiles;
            SpannableStringBuilder keysStringBuilder = new SpannableStringBuilder();

            AdProfileModel model;
            // Appends one profile key per line, in list order, including a newline after the last
            // key.
            for(AdProfileModel adProfileModel : incommingAdProfiles) {
                model = adProfileModel;
                keysStringBuilder.append(model.key).append("\n");
            }

            TextView keysTV = new TextView(context);
            keysTV.setText("Ad Keys");
            keysTV.setTextColor(Color.BLACK);
            keysTV.setTypeface(null, Typeface.BOLD);
            TextView settwo = new TextView(context);
            settwo.setText(keysStringBuilder);
            settwo.setTextColor(Color.BLACK);

            keysLayout.addView(keysTV);
            keysLayout.addView(settwo);
        }

        debugLayout.addView(keysLayout);
        debugLayout.addView(createDivider());

        //cmdid
        {
            LinearLayout cmdIdLayout = new LinearLayout(context);
            cmdIdLayout.setOrientation(LinearLayout.HORIZONTAL);

            cmdIdText = new TextView(context);

            cmdIdText.setText("Ad loading service start cmd ID = 0");
            cmdIdText.setTextColor(Color.BLACK);

            cmdIdLayout.addView(cmdIdText);
            debugLayout.addView(cmdIdLayout);
        }

        {
            debugLayout.addView(createDivider());

            activeWaterfallsText = new TextView(context);
            activeWaterfallsText.setText("Active waterfalls");
            activeWaterfallsText.setTextColor(Color.BLACK);

            bufferSizeText = new TextView(context);
            bufferSizeText.setText("Buffersize");
            bufferSizeText.setTextColor(Color.BLACK);
            debugLayout.addView(activeWaterfallsText);
            debugLayout.addView(bufferSizeText);
            debugLayout.addView(createDivider());
            debugLayout.addView(createDivider());
        }


        // load Interval
        {
            LinearLayout loadIntervalLayout = new LinearLayout(context);
            loadIntervalLayout.setOrientation(LinearLayout.VERTICAL);

            LinearLayout loadIntervalLayout2 = new LinearLayout(context);
            loadIntervalLayout2.setOrientation(LinearLayout.HORIZONTAL);

            LinearLayout loadModeLayout = new LinearLayout(context);
            loadModeLayout.setOrientation(LinearLayout.HORIZONTAL);

            Button loadAlwaysBtn = new Button(context);
            loadAlwaysBtn.setText("Load Always");

            Button loadOnCallBtn = new Button(context);
            loadOnCallBtn.setText("Load on call");

            if(configs.getLoadSettings().loadMode==4) {
                loadOnCallBtn.setEnabled(true);
                loadAlwaysBtn.setEnabled(false);
            } else {
                loadOnCallBtn.setEnabled(false);
                loadAlwaysBtn.setEnabled(true);
            }

            TextView loadIntervalTitleTV =  new TextView(context);
            loadIntervalTitleTV.setText("Load intervals: (sec)");
            loadIntervalTitleTV.setTextColor(Color.BLACK);

            EditText loadIntervalEd =  new EditText(getContext());
            loadIntervalEd.setHint("(0=default)");
            loadIntervalEd.setTextColor(Color.BLACK);

            Button loadIntervalOk = new Button(getContext());
            loadIntervalOk.setText("Ok");

            // The job of unnamed/ClickHandler kind 1, which cannot be built. Accepts only an optional
            // leading minus followed by decimal digits; a lone "-" or any other character returns
            // without saving.
            loadIntervalOk.setOnClickListener(v -> {
                // Walk-through: "-15" passes, because index 0 is '-' in a three-character string
                // and '1' and '5' are digits; "5-" fails at index 1, and "-" alone fails through
                // the length check.
                String obj3 = loadIntervalEd.getText().toString();
                if (TextUtils.isEmpty(obj3) || obj3.isEmpty()) {
                    return;
                }
                for (int i = 0; i < obj3.length(); i++) {
                    // The first branch checks every character except a leading minus; a minus at
                    // index 0 falls to the else branch, which rejects it only when it is the whole
                    // string.
                    if (i != 0 || obj3.charAt(i) != '-') {
                        if (Character.digit(obj3.charAt(i), 10) < 0) {
                            return;
                        }
                    } else if (obj3.length() == 1) {
                        return;
                    }
                }
                DebugConfig c = configs.getDebugConfig();
                // A digit string outside the long range passes the loop, and Long.valueOf then
                // throws NumberFormatException.
                Long valueOf = Long.valueOf(obj3);
                c.debugAdTimeout = valueOf;
                // Updates the in-memory field before persisting the same value under the
                // "debugAdTimeout" key, so both hold the entered value.
                c.save("debugAdTimeout", valueOf, true, false);
                DebugLog.debug("AdFragment", "time = ".concat(obj3));
                // The toast text is fixed and is shown after each save, whatever value was
                // entered.
                Toast.makeText((DebugActivity) getActivity(), "Can't be after lollipop", Toast.LENGTH_SHORT).show();
            });
            // Both mode buttons share one listener class and pass it the interval row and both
            // buttons so it can change them together; the last argument is 0 for "Load Always" and
            // 1 for "Load on call".
            loadAlwaysBtn.setOnClickListener(new LoadModeListener(this,loadIntervalLayout2, loadOnCallBtn, loadAlwaysBtn, 0));
            loadOnCallBtn.setOnClickListener(new LoadModeListener(this,loadIntervalLayout2, loadOnCallBtn, loadAlwaysBtn, 1));

            // A width of 0 with weight 1 gives each view in a row an equal share of the width.
            LinearLayout.LayoutParams loadIntervalModeParam = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            LinearLayout.LayoutParams loadIntervalModeParam2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            loadIntervalLayout2.addView(loadIntervalTitleTV, loadIntervalModeParam);
            loadIntervalLayout2.addView(loadIntervalEd, loadIntervalModeParam);
            loadIntervalLayout2.addView(loadIntervalOk, loadIntervalModeParam);

            loadIntervalLayout2.setVisibility(configs.getLoadSettings().loadMode==4?View.VISIBLE:View.GONE);

            loadModeLayout.addView(loadAlwaysBtn, loadIntervalModeParam);
            loadModeLayout.addView(loadOnCallBtn, loadIntervalModeParam);

            loadIntervalLayout.addView(loadModeLayout, loadIntervalModeParam2);
            loadIntervalLayout.addView(loadIntervalLayout2, loadIntervalModeParam2);
            debugLayout.addView(loadIntervalLayout);
            debugLayout.addView(createDivider());
        }



        // Placed near the end because updateWaterfall writes to adapter and waterfallInfoText,
        // both created earlier in this method. The active profile is whatever serializable extra
        // the host activity's intent carries under "AD_DEBUG_BROADCAST_EXTRA".
        updateWaterfall((AdProfileModel) getActivity().getIntent().getSerializableExtra("AD_DEBUG_BROADCAST_EXTRA"));
        //finally add layout
        layout.addView(debugLayout, debugLayoutParams);

        {
            LinearLayout layoutReqAd = new LinearLayout((DebugActivity) getActivity());
            layoutReqAd.setOrientation(LinearLayout.VERTICAL);
            requestFrame = new FrameLayout((DebugActivity) getActivity());

            Button requestAdLoaderAdBtn = new Button((DebugActivity) getActivity());
            requestAdLoaderAdBtn.setText("Request waterfall ad");
            requestAdLoaderAdBtn.setTextColor(Color.WHITE);
            // The job of unnamed/ClickHandler kind 2, which cannot be built (its scroll-once flag is
            // read only by unnamed/LayoutListener, which cannot be built either).
            requestAdLoaderAdBtn.setOnClickListener(v -> {
                // Disables and greys the button at once so a second tap cannot start another load;
                // the button and the progress bar are handed to AdFragmentLoadListener.
                requestAdLoaderAdBtn.setEnabled(false);
                requestAdLoaderAdBtn.setTextColor(Color.GRAY);
                ProgressBar progressBar = new ProgressBar((DebugActivity) getActivity());
                // The progress bar goes into requestFrame, the area below the button.
                requestFrame.addView(progressBar);
                requestFrame.invalidate();
                new NativeAdLoader((DebugActivity) getActivity(), new AdFragmentLoadListener(this, requestAdLoaderAdBtn, 0, progressBar), NativeAdLoader.Placement.INCOMING, AdResultSet.LoadedFrom.CALL);
                // Scrolls to the end.
                scrollView.fullScroll(View.FOCUS_DOWN);
            });
            layoutReqAd.addView(requestAdLoaderAdBtn);

            layoutReqAd.addView(requestFrame);
            layout.addView(layoutReqAd);
        }

        layout.addView(createDivider());

        //Adboostdelay
        {
            LinearLayout relativeLayoutABD = new LinearLayout((DebugActivity) getActivity());
            relativeLayoutABD.setOrientation(LinearLayout.HORIZONTAL);
            relativeLayoutABD.setPadding(CustomizationUtil.dpToPx(((DebugActivity) getActivity()), 5), 0, 0, 0);

            TextView textViewAdboostDelay = new TextView((DebugActivity) getActivity());
            textViewAdboostDelay.setText("Ad request delay");
            textViewAdboostDelay.setTextColor(Color.BLACK);
            long oldAdboostDelay = configs.getAdSettings().adRequestDelay;

            EditText editTextAdboostDelay = new EditText((DebugActivity) getActivity());
            // A stored delay of 0 means the default, so the field shows only a hint; any other
            // value is shown as text.
            if (oldAdboostDelay == 0) editTextAdboostDelay.setHint("(0=default)");
            else editTextAdboostDelay.setText(String.valueOf(oldAdboostDelay));
            editTextAdboostDelay.setTextColor(Color.BLACK);
            // Number input makes the soft keyboard offer digits only.
            editTextAdboostDelay.setInputType(InputType.TYPE_CLASS_NUMBER);
            editTextAdboostDelay.setBackgroundResource(R.drawable.cdo_edit_text_background);

            CheckBox checkBox = new CheckBox((DebugActivity) getActivity());
            checkBox.setTextAppearance(R.style.CdoDebugCheckBoxText);
            // Looks up a framework drawable by name at runtime; getIdentifier returns 0 when no
            // resource of that name exists.
            checkBox.setButtonDrawable(Resources.getSystem().getIdentifier("btn_check_holo_dark", "drawable", "android"));

            // Registered before the setChecked calls below, so setChecked(true) for a nonzero
            // delay triggers the listener; setChecked(false) does not, because a new box starts
            // unchecked.
            checkBox.setOnCheckedChangeListener(new RequestDelayCheckListener(this, editTextAdboostDelay));
            if (oldAdboostDelay == 0) {
                checkBox.setChecked(false);
                editTextAdboostDelay.setVisibility(View.GONE);
            } else {
                checkBox.setChecked(true);
                editTextAdboostDelay.setVisibility(View.VISIBLE);
            }

            // Added after the initial setText, so loading the stored delay into the field does not
            // trigger the watcher.
            editTextAdboostDelay.addTextChangedListener(new RequestDelayTextWatcher(this, textViewAdboostDelay, editTextAdboostDelay));

            relativeLayoutABD.addView(textViewAdboostDelay);
            relativeLayoutABD.addView(checkBox);
            relativeLayoutABD.addView(editTextAdboostDelay);
            layout.addView(relativeLayoutABD);

        }
        layout.addView(createDivider());

        scrollView.addView(layout);
        // The scroll view, holding the whole page, becomes the fragment's root view.
        return scrollView;
    }

    @Override
    public void onBufferIncoming(Boolean isBuffering) {
        DebugLog.debug("AdFragment", "onBufferIncoming");
    }

    /**
     * Ignores the intent it receives and reads the active profile from the host activity's intent,
     * so each broadcast only triggers a redraw from that intent's extra.
     */
    public final BroadcastReceiver waterfallUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            DebugLog.debug("AdFragment", "waterfallUpdateReceiver");
            updateWaterfall((AdProfileModel) getActivity().getIntent().getSerializableExtra("AD_DEBUG_BROADCAST_EXTRA"));
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and removed in onStop so the receiver is active only while the
        // fragment is started; it relies on the context field, which createView sets.
        LocalBroadcastManager.getInstance(context).registerReceiver(waterfallUpdateReceiver,
                new IntentFilter("AD_DEBUG_BROADCAST_ACTION"));
    }

    @Override
    public void onStop() {
        // Unregisters before calling super, mirroring the order used in onStart.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(waterfallUpdateReceiver);
        super.onStop();
    }

    /**
     * Builds one report line: the network name in bold capitals, ": ", the status coloured by
     * kind, then optional s= (request time), e= (load time), d= (duration), n=, kbps=, loadedFrom=
     * and AdNetwork= parts, and a closing newline.
     */
    public SpannableStringBuilder describeModel(AdProfileModel adProfileModel) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        SpannableString spannableString;

        DebugLog.info("AdFragment", adProfileModel.toString());
        spannableString = new SpannableString(adProfileModel.network.toUpperCase());
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, adProfileModel.network.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(spannableString).append(": ");
        spannableString = new SpannableString(adProfileModel.getStatus());

        // Status strings are compared with the text of AdRequestStatus values. SUCCESS is green
        // and bold, anything starting with FAILED is red and bold, NOT_REQUESTED is blue,
        // IN_TRANSIT is black and bold, and anything else is plain black.
        if (adProfileModel.getStatus().equals(String.valueOf(AdRequestStatus.SUCCESS))) {
            spannableString.setSpan(new ForegroundColorSpan(Color.GREEN), 0, adProfileModel.getStatus().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, adProfileModel.getStatus().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (adProfileModel.getStatus().startsWith(String.valueOf(AdRequestStatus.FAILED))) {
            spannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, adProfileModel.getStatus().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, adProfileModel.getStatus().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (adProfileModel.getStatus().equals(String.valueOf(AdRequestStatus.NOT_REQUESTED))) {
            spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), 0, adProfileModel.getStatus().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (adProfileModel.getStatus().equals(String.valueOf(AdRequestStatus.IN_TRANSIT))) {
            spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, adProfileModel.getStatus().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, adProfileModel.getStatus().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, adProfileModel.getStatus().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        ssb.append(spannableString);
        // The ternary gives "-" only when the time is 0, so this test amounts to requestTime != 0.
        // The long is formatted as epoch milliseconds, in the default locale and time zone, as
        // HH:mm:ss:SSS.
        if (!"-".equals(adProfileModel.requestTime == 0 ? "-" : new SimpleDateFormat("HH:mm:ss:SSS").format(adProfileModel.requestTime))) {
            ssb.append(", s=").append(adProfileModel.requestTime == 0 ? "-" : new SimpleDateFormat("HH:mm:ss:SSS").format(adProfileModel.requestTime));
        }
        if (!"-".equals(adProfileModel.loadTime == 0 ? "-" : new SimpleDateFormat("HH:mm:ss:SSS").format(adProfileModel.loadTime))) {
            ssb.append(" e=").append(adProfileModel.loadTime == 0 ? "-" : new SimpleDateFormat("HH:mm:ss:SSS").format(adProfileModel.loadTime));
        }
        // Shown only when both times are nonzero. For example, requestTime 1000 and loadTime 1350
        // give " d=350ms.".
        if (!"-".equals((adProfileModel.requestTime == 0 || adProfileModel.loadTime == 0 ? "-" : String.valueOf(adProfileModel.loadTime - adProfileModel.requestTime)))) {
            ssb.append(" d=").append(adProfileModel.requestTime == 0 || adProfileModel.loadTime == 0 ? "-" : String.valueOf(adProfileModel.loadTime - adProfileModel.requestTime)).append("ms.");
        }
        if (adProfileModel.networkLabel != null) {
            ssb.append(", n=").append(adProfileModel.networkLabel);
        }
        if (adProfileModel.kbps != 0) {
            ssb.append(", kbps=").append(String.valueOf(adProfileModel.kbps));
        }
        if (adProfileModel.loadedFrom != null) {
            ssb.append(", loadedFrom=").append(String.valueOf(adProfileModel.loadedFrom));
        }
        // The AdNetwork part is added only for the network "applovin_open_bidding" (in any letter
        // case) and only when the load settings hold a non-null adNetwork.
        if ((adProfileModel.network.equalsIgnoreCase("applovin_open_bidding")) && (CalldoradoApplication.getInstance(context).configs.getLoadSettings().adNetwork!=null)) {
            ssb.append(", AdNetwork=").append(String.valueOf(CalldoradoApplication.getInstance(context).configs.getLoadSettings().adNetwork));
        }

        ssb.append("\n");
        return ssb;
    }

    /**
     * String keys return the stored text or "". Time keys return the stored epoch milliseconds
     * formatted as HH:mm:ss:SSS in the default locale, or "-" when the value is 0 or missing. Any
     * other key returns "".
     */
    public String getInvestigationValue(String key) {
        SharedPreferences sp = ((DebugActivity) getActivity()).getSharedPreferences("investigation_prefs", Context.MODE_PRIVATE);
        StringBuilder strBuilder = new StringBuilder();
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS", Locale.getDefault());
        if ("INVESTIGATION_KEY_TRIGGER_NAME".equals(key)) {
            strBuilder.append(sp.getString("INVESTIGATION_KEY_TRIGGER_NAME", ""));
        } else if ("INVESTIGATION_KEY_TRIGGER_TIME_START".equals(key)) {
            long triggerTimeStart = sp.getLong("INVESTIGATION_KEY_TRIGGER_TIME_START", 0L);
            strBuilder.append(triggerTimeStart != 0 ? sdf.format(triggerTimeStart) : "-");
        } else if ("INVESTIGATION_KEY_LATEST_CALL_START".equals(key)) {
            long latestCallStart = sp.getLong("INVESTIGATION_KEY_LATEST_CALL_START", 0L);
            strBuilder.append(latestCallStart != 0 ? sdf.format(latestCallStart) : "-");
        } else if ("INVESTIGATION_KEY_LATEST_CALL_END".equals(key)) {
            long latestCallEnd = sp.getLong("INVESTIGATION_KEY_LATEST_CALL_END", 0L);
            strBuilder.append(latestCallEnd != 0 ? sdf.format(latestCallEnd) : "-");
        } else if ("INVESTIGATION_KEY_NETWORK_COMM_START".equals(key)) {
            long networkCommStart = sp.getLong("INVESTIGATION_KEY_NETWORK_COMM_START", 0L);
            strBuilder.append(networkCommStart != 0 ? sdf.format(networkCommStart) : "-");
        } else if ("INVESTIGATION_KEY_NETWORK_COMM_END".equals(key)) {
            long networkCommEnd = sp.getLong("INVESTIGATION_KEY_NETWORK_COMM_END", 0L);
            strBuilder.append(networkCommEnd != 0 ? sdf.format(networkCommEnd) : "-");
        } else if ("INVESTIGATION_KEY_WATERFALL_ERROR".equals(key)) {
            strBuilder.append(sp.getString("INVESTIGATION_KEY_WATERFALL_ERROR", ""));
        }
        return strBuilder.toString();
    }

    /**
     * Builds a new list on each call, keeping the container's order. It includes each zone whose
     * name contains "interstitial" plus the zone named exactly
     * "completed_in_phonebook_business_bottom"; a null container list leaves it empty.
     */
    public void loadInterstitialZones() {
        zoneList = new AdZoneList();

        AdZoneList zones = adContainer.getZoneList();
        if (zones != null) {
            for (AdZone z : zones) {
                if (z.name.contains("interstitial") || z.name.equals("completed_in_phonebook_business_bottom")) {
                    zoneList.add(z);
                }
            }
        }
    }

    /**
     * Rebuilds zoneList and zoneNames and puts the "+ New Zone" sentinel last, then installs a new
     * SpinnerAdapter with ZoneSelectCallback and registers this fragment for selection events.
     */
    public void setupZoneSpinner() {
        loadInterstitialZones();
        AdZone z;
        zoneNames = new ArrayList();
        for (int i = 0; i < zoneList.size(); i++) {
            z = zoneList.get(i);
            zoneNames.add(z.name);
        }
        zoneNames.add("+ New Zone");

        SpinnerAdapter adapter = new SpinnerAdapter(context, zoneNames, new ZoneSelectCallback(this));
        // Tints the spinner's background with the cdo_spinner_tint colour using SRC_ATOP, so the
        // colour replaces the drawable's colours where it is drawn.
        zoneSpinner.getBackground().setColorFilter(getResources().getColor(R.color.cdo_spinner_tint), PorterDuff.Mode.SRC_ATOP);
        zoneSpinner.setAdapter(adapter);
        zoneSpinner.setOnItemSelectedListener(this);
    }


    @Override
    public void onViewCreated(View view) {

    }

    @Override
    public void onNothingSelected(AdapterView parent) {

    }

    @Override
    public void onItemSelected(AdapterView parent, View view, int position, long id) {
        // The sentinel, and any zone name that contains "New", leaves the current profile list
        // unchanged.
        if (!((String) zoneNames.get(position)).contains("New")) {
            // Resolves the name against the container's full zone list, not the filtered zoneList.
            profileList = adContainer.getZoneList().getZone((String) zoneNames.get(position)).profiles;
            adapter.setProfiles(profileList);
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // After each resume the adapter shows the first zone's profiles, whatever the spinner
        // currently has selected; with no real zone it shows an empty list.
        if (zoneNames != null && zoneNames.size() > 1) {
            profileList = adContainer.getZoneList().getZone((String) zoneNames.get(0)).profiles;
        } else {
            profileList = new AdProfileList();
            while (profileList.size() > 0) profileList.remove(0);
        }
        adapter.setProfiles(profileList);
    }

    public void updateWaterfall(AdProfileModel activeProfileModel) {
        // Does nothing unless the container, its zone list and the INCOMING zone all exist, so the
        // report keeps its previous text otherwise.
        if (adContainer != null &&
                adContainer.getZoneList() != null &&
                adContainer.getZoneList().getZone(AdLoadingType.getZoneName(AdZoneType.Direction.INCOMING)) != null) {

            AdProfileList adProfileModels = adContainer.getZoneList().getZone(AdLoadingType.getZoneName(AdZoneType.Direction.INCOMING)).profiles;
            // Replaces whatever zone the spinner had chosen with the INCOMING zone's profiles.
            profileList = adProfileModels;
            adapter.setProfiles(profileList);

            DebugLog.debug("AdFragment", "adProfileModels size = " + adProfileModels.size());

            // Clears the old report before the new one is assembled.
            waterfallInfoText.setText("");
            SpannableStringBuilder ssb = new SpannableStringBuilder();

            ssb.append("Zone=").append(AdLoadingType.getZoneName(AdZoneType.Direction.INCOMING)).append("\n");

            ssb.append("Latest call start = ").append(getInvestigationValue("INVESTIGATION_KEY_LATEST_CALL_START"))
                    .append(", end = ").append(getInvestigationValue("INVESTIGATION_KEY_LATEST_CALL_END")).append("\n");

            ssb.append("Waiting for network start = ").append(getInvestigationValue("INVESTIGATION_KEY_NETWORK_COMM_START"))
                    .append(", end = ").append(getInvestigationValue("INVESTIGATION_KEY_NETWORK_COMM_END")).append("\n");

            // Connection type: WIFI, mobile generation, "?" if unknown, "-" if offline
            String networkDebugInfo;
            // getActiveNetworkInfo returns null when no default network is active; that case, like
            // a network that is not connected, is reported as "-".
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    networkDebugInfo = "WIFI";
                } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    switch (activeNetworkInfo.getSubtype()) {
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                        case TelephonyManager.NETWORK_TYPE_IDEN:
                        case TelephonyManager.NETWORK_TYPE_GSM:
                            networkDebugInfo = "2G";
                            break;
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                        case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                            networkDebugInfo = "3G";
                            break;
                        case TelephonyManager.NETWORK_TYPE_LTE:
                        case TelephonyManager.NETWORK_TYPE_IWLAN:
                        case 19:
                            networkDebugInfo = "4G";
                            break;
                        case TelephonyManager.NETWORK_TYPE_NR:
                            networkDebugInfo = "5G";
                            break;
                        default:
                            networkDebugInfo = "?";
                            break;
                    }
                } else {
                    networkDebugInfo = "?";
                }
            } else {
                networkDebugInfo = "-";
            }
            ssb.append("Network = ").append(networkDebugInfo).append("\n");

            ssb.append("Waterfall trigger=").append(getInvestigationValue("INVESTIGATION_KEY_TRIGGER_NAME")).append(" at ").append(getInvestigationValue("INVESTIGATION_KEY_TRIGGER_TIME_START")).append("\n");

            // The error line is added only when a non-empty error string is stored.
            if (!TextUtils.isEmpty(getInvestigationValue("INVESTIGATION_KEY_WATERFALL_ERROR"))) {
                ssb.append("Waterfall error=").append(getInvestigationValue("INVESTIGATION_KEY_WATERFALL_ERROR")).append("\n");
            }

            AdProfileModel adProfileModel;
            boolean addAdType = false;

            for (AdProfileModel apm : adProfileModels) {
                adProfileModel = apm;
                // A profile counts as active only when it and activeProfileModel are non-null and
                // their keys are equal. Every non-null profile is described either way, and a null
                // entry only logs a warning.
                if (adProfileModel == null || activeProfileModel == null || adProfileModel.key == null || !adProfileModel.key.equals(activeProfileModel.key)) {
                    if (adProfileModel != null) {
                        ssb.append(describeModel(adProfileModel));
                    } else {
                        DebugLog.warn("AdFragment", "adProfileModel==null, not updating");
                    }
                } else {
                    ssb.append(describeModel(adProfileModel));
                    // Only the active profile with a status of exactly "SUCCESS" turns on the ad
                    // type and size lines below.
                    if (adProfileModel.getStatus().equals("SUCCESS")) {
                        addAdType = true;
                    }
                }
            }

            // addAdType becomes true only in the branch where activeProfileModel is non-null, so
            // its fields can be read here. For example, height -1 gives "Dynamic_height", height
            // 250 with width 300 gives "250X300", and height 0 adds no size line.
            if (addAdType) {
                String adTypeMessage = "\nAd type loaded: " + activeProfileModel.adType;
                String adSizeMessage = "\nAd size loaded: " + (activeProfileModel.height == -1 ? "Dynamic_height" : (activeProfileModel.height + "X" + activeProfileModel.width));
                if (activeProfileModel != null &&
                        !activeProfileModel.adType.isEmpty()) {
                    ssb.append(adTypeMessage);
                } if (activeProfileModel != null &&
                        activeProfileModel.height != 0) {
                    ssb.append(adSizeMessage);
                }
            }
            // The SPANNABLE buffer type keeps the colour and bold spans added by describeModel.
            waterfallInfoText.setText(ssb, TextView.BufferType.SPANNABLE);
            waterfallInfoText.invalidate();
        }
    }

}
