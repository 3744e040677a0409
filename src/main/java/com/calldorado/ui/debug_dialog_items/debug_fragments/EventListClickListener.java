/*
 * Handles the "Get all stats" click. It reads grouped event and count rows from the stats
 * database, lists them in the fragment's events view, and shows their summed count in the local
 * stats view. If opening the database, querying or reading rows fails, the error is logged and the
 * list stays empty. The view then keeps only its header and shows a sum of 0.
 */
package com.calldorado.ui.debug_dialog_items.debug_fragments;

import android.database.Cursor;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.DebugLog;
import unnamed.GroupedEvent;
import unnamed.StatsDbHelper;

class EventListClickListener implements View.OnClickListener {
    /**
     * Fragment whose context and TextView fields this listener reads and writes; those fields are
     * set in the fragment's createView, which must have run first.
     */
    public final StatsFragment fragment;

    public EventListClickListener(StatsFragment statsFragment) {
        this.fragment = statsFragment;
    }

    @Override
    public final void onClick(View view) {

        // Reset first, so an earlier result never stays on screen when the query returns nothing.
        fragment.eventsListView.setText("All events listed: \n");
        fragment.eventsListView.setTextColor(0xFF000000);

        StatsDbHelper statsDbHelper = StatsDbHelper.getInstance(this.fragment.context);
        DebugLog.info("F5r", "testGetCountedEvents");
        try {
            // The database is opened on every click and stored in the helper's shared field, which
            // the query below reads.
            statsDbHelper.database = statsDbHelper.getReadableDatabase();
        } catch (Exception e) {
            e.printStackTrace();
            DebugLog.error("F5r", e.toString());
        }
        Cursor cursor = null;
        try {
            // If opening failed, this call fails too, and the catch leaves cursor null, so the row
            // loop is skipped.
            cursor = statsDbHelper.database.rawQuery(statsDbHelper.groupedQuery, null);
        } catch (Exception e) {
            e.printStackTrace();
            DebugLog.error("F5r", e.toString());
        }
        List<GroupedEvent> groupedEvents = new ArrayList<>();
        int n = 0;
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        // Column 0 is the event name and column 1 its count, both read as strings.
                        String event = cursor.getString(0);
                        String count = cursor.getString(1);
                        GroupedEvent groupedEvent = new GroupedEvent();
                        groupedEvent.event = event;
                        groupedEvent.count = count;
                        groupedEvents.add(groupedEvent);
                        DebugLog.info("F5r", "cursor.getString(0) = " + cursor.getString(0));
                        DebugLog.info("F5r", "cursor.getString(1) = " + cursor.getString(1));

                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                e.printStackTrace();
                DebugLog.error("F5r", e.toString());
            } finally {
                cursor.close();
            }
        }
        int localStatsSum = 0;
        if (!groupedEvents.isEmpty()) {
            fragment.eventsListView.setText("");
            for (GroupedEvent groupedEvent : groupedEvents) {
                // n is raised before the test, so the 100th row breaks out: at most 99 rows are
                // listed and summed.
                if (++n >= 100) break;
                fragment.eventsListView.append("\n " + groupedEvent.event + " " + groupedEvent.count);
                // The sum covers only the listed rows; for example, rows (a, "3") and (b, "4")
                // give 7.
                localStatsSum += Integer.parseInt(groupedEvent.count);
            }
        }
        fragment.localStatsView.setText("Current local stats: " + localStatsSum);
    }
}
