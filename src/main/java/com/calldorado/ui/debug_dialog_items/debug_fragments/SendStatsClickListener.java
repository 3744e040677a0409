/*
 * Handles the "Send Stats" click. It builds a preview batch of stored events under a row limit and
 * a byte limit taken from available memory, then shows the batch's payload size and the device's
 * free memory. Afterwards it schedules the send job and runs an upgrade check. The preview batch
 * is used only for the labels, toast and logs; scheduleSend receives just the context and a source
 * label.
 */
package com.calldorado.ui.debug_dialog_items.debug_fragments;

import android.app.ActivityManager;
import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.Toast;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.GeneralConfig;
import com.calldorado.stats.StatsBatch;
import com.calldorado.util.UpgradeUtil;

import unnamed.DebugLog;
import unnamed.StatModel;
import unnamed.StatsDbHelper;
import unnamed.StatsJobScheduler;

class SendStatsClickListener implements View.OnClickListener {
    public final StatsFragment fragment;

    public SendStatsClickListener(StatsFragment statsFragment) {
        this.fragment = statsFragment;
    }

    @Override
    public final void onClick(View view) {
        DebugLog.info("StatsFragment", "send stats pressed");

        StatsDbHelper db = StatsDbHelper.getInstance(fragment.context);

        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        android.app.ActivityManager activityManager =
                (android.app.ActivityManager)fragment.context.getSystemService(
                        Context.ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(mi);

        GeneralConfig prefs = CalldoradoApplication.getInstance(fragment.context).configs.getGeneralConfig();
        // Row limit is the stored "sendStatsLimit" preference when present, else the config
        // default; it becomes the SQL LIMIT below.
        int rowsAtOnce = prefs.defaultSendStatsLimit;
        rowsAtOnce = prefs.preferences.getInt("sendStatsLimit", rowsAtOnce);
        // We take up to 80% of available memory
        long byteslimit = Math.round(mi.availMem * 0.8);

        // There is no ORDER BY, so which rows fill the limit is left to SQLite's row order.
        String query = "select _id, event, timestamp, ad_unit, cdo_version from events limit " + rowsAtOnce;
        try {
            db.database = db.getReadableDatabase();
        } catch (Exception e) {
            e.printStackTrace();
            DebugLog.error("F5r", e.toString());
        }

        String firstCdoVer = null;

        Cursor cursor;
        try {
            cursor = db.database.rawQuery(query, null);
        } catch (Exception e) {
            e.printStackTrace();
            DebugLog.error("F5r", e.toString());
            cursor = null;
        }
        StatsBatch statsSend=new StatsBatch();
        try {
            DebugLog.info("F5r", "byteslimit = "+byteslimit);
            int currentSize = 0;
            // Stops at the last row or once the running size reaches byteslimit; for example,
            // availMem of 500,000,000 gives a limit of 400,000,000 bytes.
            while (cursor != null && cursor.moveToNext() && currentSize < byteslimit) {
                // Checked on every row until a non-null version is found, so the first non-null
                // cdo_version becomes the batch's version and earlier null-version rows are
                // skipped below.
                if (firstCdoVer == null) {
                    firstCdoVer = cursor.getString(4);
                }
                long _id = cursor.getLong(0);
                String event = cursor.getString(1);
                long timestamp = cursor.getLong(2);
                String adUnit = cursor.getString(3);
                String cdoVersion = cursor.getString(4);
                StatModel statModel = new StatModel(_id, event, adUnit, timestamp, cdoVersion);
                DebugLog.info("F5r", "Statmodel = "+ statModel.toString());
                // Each row's string size counts toward the limit, including rows left out because
                // their version differs.
                currentSize=currentSize+statModel.toString().getBytes().length;
                // A row is added only while still under the limit and only if its version equals
                // the first one, so one batch never mixes versions.
                if(currentSize < byteslimit &&
                        cdoVersion != null &&
                        cdoVersion.equals(firstCdoVer)){//send only with first cdo version
                    statsSend.add(statModel);
                }
            }
            DebugLog.info("F5r", statsSend.toString());
        } catch (Exception e) {
            e.printStackTrace();
            DebugLog.error("F5r", e.toString());
        }finally {
            if (cursor != null){
                cursor.close();
            }
        }
        // Byte count of the batch's serialized payload string, not of the raw rows.
        fragment.memoryView.setText("Stats send size: "+statsSend.toPayload().getBytes().length+" bytes");





        fragment.sendSizeView.setText("Available memory size: " + mi.availMem + " bytes");
        DebugLog.info("StatsFragment", "RowLimit = " + rowsAtOnce);
        DebugLog.info("StatsFragment", "Stats send = " + statsSend.size());
        Toast.makeText(fragment.context, "Send-stat job enqueued for " + statsSend.size() + " stats", Toast.LENGTH_SHORT).show();
        StatsJobScheduler.scheduleSend(fragment.context, "Debug dialog");


        UpgradeUtil.checkForUpgrade(fragment.context, "StatsFragment");
    }
}
