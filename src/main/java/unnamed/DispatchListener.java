/*
 * Reacts to the outcome of one report upload. Success hands the report to CustomReportingUtils.a
 * along with a PostDispatchAction; failure only logs the response code and message.
 */
package unnamed;

import android.content.Context;

import com.calldorado.network.db.CustomReportingList;
import com.calldorado.network.db.CustomReportingUtils;

class DispatchListener implements ReportingDispatcher.ResponseListener {
    public final Context context;
    public final CustomReportingList report;

    public DispatchListener(Context context, CustomReportingList report) {
        this.context = context;
        this.report = report;
    }

    @Override
    public void onSuccess(CustomReportingList item) {
        DebugLog.debug("h78", "onSuccess: list is " + item.toString());

        PostDispatchAction action = new PostDispatchAction(1);
        // The report given at construction is what gets passed on; the item argument is only
        // logged.
        CustomReportingUtils.a(context, report, action);
    }

    @Override
    public void onFail(int responseCode, String responseMessage) {
        DebugLog.error("h78", "onFail: response code = " + responseCode + ", message = " + responseMessage);
    }
}
