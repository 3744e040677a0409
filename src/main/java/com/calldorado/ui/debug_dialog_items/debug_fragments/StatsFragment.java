/*
 * Builds the "Stats" debug page. It has buttons that list stored events, preview and schedule a
 * stats send, and generate a test stat, plus labels for the last dispatch time and source, the
 * WorkManager state and sizes, and checkboxes for stats debug flags. Button listeners receive this
 * fragment and write into its public TextView fields, so createView must set context and those
 * fields before any click. The WorkManager state is read once, synchronously, while the view is
 * built.
 */
package com.calldorado.ui.debug_dialog_items.debug_fragments;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.work.WorkInfo;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.StatusRunnable;
import androidx.work.impl.utils.futures.AbstractFuture;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;

import java.util.List;

import unnamed.InvestigationPrefs;

public class StatsFragment extends DebugFragment {

    /**
     * Set at the start of createView; the listeners use it to reach the database, system services
     * and toasts.
     */
    public Context context;
    public Configs configs;
    /**
     * Written by EventListClickListener (localStatsView, eventsListView) and
     * SendStatsClickListener (sendSizeView, memoryView); lastSentView and workManagerStatusView
     * are set only in createView.
     */
    public TextView localStatsView;
    public TextView lastSentView;
    public TextView sendSizeView;
    public TextView memoryView;
    public TextView workManagerStatusView;
    public TextView eventsListView;

    public StatsFragment() {
    }

    @Override
    public final String getTitle() {
        return "Stats";
    }

    @Override
    public final View createView(final View contentView) {
        // Must come first, because configs and every view below are built from it.
        context = getContext();
        configs = CalldoradoApplication.getInstance(context).configs;
        // CREATE ROOT LAYOUT
        LinearLayout ll = new LinearLayout(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setLayoutParams(lp);

        // create a button to query grouped events
        Button fetch_all_events_btn = new Button(context);
        fetch_all_events_btn.setText("Get all stats");
        fetch_all_events_btn.setOnClickListener(new EventListClickListener(this));
        ll.addView(fetch_all_events_btn);

        // create a button to send the stats
        Button btn = new Button(context);
        btn.setText("Send Stats");
        btn.setOnClickListener(new SendStatsClickListener(this));
        ll.addView(btn);

        // create add test stat btn
        Button addTestStatBtn = new Button(context);
        addTestStatBtn.setText("Generate tROAS stat");
        addTestStatBtn.setOnClickListener(new GenerateStatClickListener(this));
        ll.addView(addTestStatBtn);

        // SPACING
        ll.addView(createSpacer());

        // create a text view object to display the stats send size
        sendSizeView = new TextView(context);
        sendSizeView.setText("Stats send size:");
        sendSizeView.setTextColor(Color.BLACK);
        ll.addView(sendSizeView);

        // create a text view object to display when the last stats were sent
        lastSentView = new TextView(context);
        lastSentView.setTextColor(Color.BLACK);
        // Reads the stored dispatch time from the default shared preferences, 0 when never set,
        // and passes it to formatTimestamp as a string.
        lastSentView.setText("Last stats sent at: " + InvestigationPrefs.formatTimestamp(
                PreferenceManager.getDefaultSharedPreferences(context)
                        .getLong("last_stats_dispatch", 0) + ""));
        ll.addView(lastSentView);

        // create a text view object to display from what the last stats were sent
        TextView lastDispatchedFrom = new TextView(context);
        lastDispatchedFrom.setTextColor(Color.BLACK);
        // Shows empty text when no source has been recorded.
        lastDispatchedFrom.setText("Last stats sent from: " + PreferenceManager.getDefaultSharedPreferences(context)
                .getString("last_work_manager_activator", ""));
        ll.addView(lastDispatchedFrom);

        // create a text view object to display the status of the work manager
        workManagerStatusView = new TextView(context);
        workManagerStatusView.setTextColor(Color.BLACK);
        String currStatus = "";
        WorkManagerImpl workManagerImpl = WorkManagerImpl.getInstance();
        // Without an initialized WorkManager the page fails to open rather than showing a blank
        // status.
        if (workManagerImpl == null) {
            throw new IllegalStateException(
                    "WorkManager is not initialized properly.  The most "
                            + "likely cause is that you disabled WorkManagerInitializer in your manifest "
                            + "but forgot to call WorkManager#initialize in your Application#onCreate or a"
                            + " ContentProvider.");
        } else {
            List<WorkInfo> workInfos;
            // Builds WorkManager's status query for the unique work "stats_verifier" and runs it
            // on WorkManager's serial task executor; its future yields the matching WorkInfo list.
            StatusRunnable statusRunnable =
                    StatusRunnable.forUniqueWork(workManagerImpl, "stats_verifier");
            workManagerImpl.getWorkTaskExecutor().getSerialTaskExecutor().execute(statusRunnable);
            final AbstractFuture future = (AbstractFuture) statusRunnable.getFuture();

            try {
                // get() blocks the calling thread, the one building this view, until the query
                // finishes.
                workInfos = (List<WorkInfo>) future.get();
                // Only the first entry's state is shown; an empty list or any exception leaves the
                // status blank.
                if (workInfos != null
                        && workInfos.size() > 0) {
                    currStatus += workInfos
                            .get(0).getState().toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        workManagerStatusView.setText("WorkManager status: " + currStatus);
        ll.addView(workManagerStatusView);

        // create a text view object to display
        // available memory size for the app to work with
        this.memoryView = new TextView(context);
        this.memoryView.setTextColor(Color.BLACK);
        this.memoryView.setText("Available memory size:");
        ll.addView(this.memoryView);

        // SPACING
        ll.addView(createSpacer());

        // dispatch every 15 min checkbox
        LinearLayout l2CheckBox = new LinearLayout(getContext());
        l2CheckBox.setOrientation(LinearLayout.HORIZONTAL);
        CheckBox l2Cb = new CheckBox(getContext());
        // Read from the default shared preferences of the debug config's context, false when
        // unset.
        boolean dispatchEvery15Min = PreferenceManager.getDefaultSharedPreferences(configs.getDebugConfig().context).getBoolean("dispatchEvery15Min", false);
        l2Cb.setChecked(dispatchEvery15Min);
        l2Cb.setTextColor(0xFF000000);
        l2Cb.setButtonTintList(new ColorStateList(new int[][]{{0}, {1}}, new int[]{0xFF444444, 0xFF444444}));
        l2Cb.setText("Dispatch every 15 min");
        // The listener is attached after setChecked, so setting the initial state does not fire
        // it; the boxes below follow the same order.
        l2Cb.setOnCheckedChangeListener(new DispatchEvery15MinListener(this));
        l2CheckBox.addView(l2Cb);
        ll.addView(l2CheckBox);

        // create and add local stat view
        localStatsView = new TextView(context);
        ll.addView(localStatsView);

        // SPACING
        ll.addView(createSpacer());

        // halt stats checkbox
        LinearLayout ll2CheckBox = new LinearLayout(getContext());
        ll2CheckBox.setOrientation(LinearLayout.HORIZONTAL);
        CheckBox ll2cb = new CheckBox(getContext());
        // Initial states for this box and the next two come from debug config fields.
        ll2cb.setChecked(configs.getDebugConfig().haltStats);
        ll2cb.setTextColor(0xFF000000);
        ll2cb.setButtonTintList(new ColorStateList(new int[][]{{0}, {1}}, new int[]{0xFF444444, 0xFF444444}));
        ll2cb.setText("Halt stats");
        ll2cb.setOnCheckedChangeListener(new HaltStatsListener(this));
        ll2CheckBox.addView(ll2cb);
        ll.addView(ll2CheckBox);

        // show sent notifications checkbox
        LinearLayout ll3CheckBox = new LinearLayout(getContext());
        ll3CheckBox.setOrientation(LinearLayout.HORIZONTAL);
        CheckBox ll3cb = new CheckBox(getContext());

        ll3cb.setChecked(configs.getDebugConfig().showSentNotifications);
        ll3cb.setTextColor(0xFF000000);
        ll3cb.setButtonTintList(new ColorStateList(new int[][]{{0}, {1}}, new int[]{0xFF444444, 0xFF444444}));
        ll3cb.setText("Show sent notifications");
        ll3cb.setOnCheckedChangeListener(new ShowSentNotificationsListener(this));
        ll3CheckBox.addView(ll3cb);
        ll.addView(ll3CheckBox);

        // SPACING
        ll.addView(createSpacer());

        // bypass stat time limit checkbox
        LinearLayout ll4CheckBox = new LinearLayout(getContext());
        ll4CheckBox.setOrientation(LinearLayout.HORIZONTAL);
        CheckBox ll4cb = new CheckBox(getContext());

        ll4cb.setChecked(configs.getDebugConfig().bypassStatTimeLimit);
        ll4cb.setTextColor(0xFF000000);
        ll4cb.setButtonTintList(new ColorStateList(new int[][]{{0}, {1}}, new int[]{0xFF444444, 0xFF444444}));
        ll4cb.setText("Bypass stat time limit");
        ll4cb.setOnCheckedChangeListener(new BypassTimeLimitListener(this));
        ll4CheckBox.addView(ll4cb);
        ll.addView(ll4CheckBox);

        // SPACING
        ll.addView(createSpacer());
        // Same header that EventListClickListener writes before it lists rows.
        eventsListView = new TextView(context);
        eventsListView.setText("All events listed: \n");
        eventsListView.setTextColor(0xFF000000);
        ll.addView(eventsListView);
        // The ScrollView wraps the whole column, so a long event list can scroll.
        ScrollView sv = InvestigationPrefs.createScrollView(context);
        sv.addView(ll);
        return sv;
    }

    /**
     * No work after creation; labels keep the values read in createView unless a listener rewrites
     * them.
     */
    @Override
    public final void onViewCreated(View contentView) {
    }

    /**
     * Does nothing, so the WorkManager status and last-sent labels are re-read only when
     * createView runs again.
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
