// Stands in for the Calldorado SDK's stats send worker (not in the tree): it posts one batch of the
// stored stats events to the stats server (the general settings' "statsUrl") and hands the reply to
// unnamed/DispatchResponseHandler, which calls back e, h and k.
package com.calldorado.stats;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.android.volley.toolbox.StringRequest;
import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.ClientConfig;
import com.calldorado.configs.GeneralConfig;

import unnamed.DebugLog;
import unnamed.DispatchResponseHandler;
import unnamed.StatsDbHelper;
import unnamed.VolleyQueue;

public class AsyncStatsCommunicationWorker extends Worker {

    public AsyncStatsCommunicationWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        send();
        return Result.success();
    }

    /** Posts the next stored batch, as many events as "sendStatsLimit" allows; nothing is sent when none is stored. */
    private void send() {
        Context context = getApplicationContext();
        GeneralConfig general = CalldoradoApplication.getInstance(context).configs.getGeneralConfig();
        final StatsBatch batch = StatsDbHelper.getInstance(context).loadEvents(general.preferences.getInt("sendStatsLimit", general.defaultSendStatsLimit));
        if (batch.isEmpty()) {
            return;
        }
        String url = general.preferences.getString("statsUrl", "https://stats.vendor.example/r/Report.ashx");
        DispatchResponseHandler handler = new DispatchResponseHandler(this, batch);
        VolleyQueue.getInstance(context).getRequestQueue().add(new StringRequest(StringRequest.Method.POST, url, handler, handler) {
            @Override
            public byte[] getBody() {
                return batch.toPayload().getBytes();
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        });
    }

    /** The send failed: the events stay stored for the next send, and the failed sends in a row are counted. */
    public void h(StatsBatch batch) {
        ClientConfig client = CalldoradoApplication.getInstance(getApplicationContext()).configs.getClientConfig();
        client.statsSendFailures++;
        client.save("statsSendFailures", client.statsSendFailures, true, false);
        DebugLog.warn("AsyncStatsCommunicationWorker", batch.size() + " events kept after failed send " + client.statsSendFailures);
    }

    /** The server took this many events. */
    public void e(int count) {
        DebugLog.debug("AsyncStatsCommunicationWorker", "dispatched " + count);
    }

    /** The batch is done: the next stored batch goes out. */
    public void k() {
        send();
    }
}
