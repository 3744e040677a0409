/*
 * Finishes one report upload. On a 2xx response it marks the report dispatched and tells the
 * listener. On an error response or a failed request it marks the report available again and
 * reports the failure. The listener may be null.
 */
package unnamed;

import android.content.Context;

import com.calldorado.network.db.CustomReportingList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DispatchCallback implements Callback {
    public final CustomReportingList report;
    public final Context context;
    public final ReportingDispatcher.ResponseListener listener;

    public DispatchCallback(Context context, CustomReportingList report, DispatchListener listener) {
        this.report = report;
        this.context = context;
        this.listener = listener;
    }


    @Override
    public void onResponse(Call call, Response response) {
        // isSuccessful is true for codes 200 to 299. Any other code, for example 500, moves the
        // report from the IN_DISPATCH status sendReport gave it back to AVAILABLE.
        if(response.isSuccessful()){
            report.a(context, EventStatus.DISPATCHED);
            if(listener != null){
                listener.onSuccess(report);
            }
        }
        else{
            report.a(context, EventStatus.AVAILABLE);

            if(listener != null){
                listener.onFail(response.code(), response.message());
            }
        }
    }


    @Override
    public void onFailure(Call call, Throwable t) {
        // No HTTP response exists on this path, so the listener gets code 0 with a fixed message.
        report.a(context, EventStatus.AVAILABLE);

        if(listener != null){
            listener.onFail(0, "Failed to reach servers");
        }
        DebugLog.error("h78", "onFailure: " + t.toString());
    }
}
