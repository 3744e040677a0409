/*
 * Handles the Volley outcome of sending a batch of stats events. On error it logs and hands the
 * batch back to the worker's h. On success it resets the send-failure counter, records the
 * dispatch, reports the batch size, marks the batch successful and removes it from bookkeeping. If
 * any sent event is user_consent_revoked_by_user, it also broadcasts a data-cleared intent with
 * the package name and calls AppUtils.a before the worker's k.
 */
package unnamed;

import android.content.Intent;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calldorado.CalldoradoApplication;
import com.calldorado.stats.AsyncStatsCommunicationWorker;
import com.calldorado.util.AppUtils;

import java.util.Iterator;

public final class DispatchResponseHandler implements Response.Listener, Response.ErrorListener {
    public final com.calldorado.stats.StatsBatch events;
	public final AsyncStatsCommunicationWorker worker;

	public DispatchResponseHandler(AsyncStatsCommunicationWorker worker, com.calldorado.stats.StatsBatch received) {
        this.worker = worker;
        this.events = received;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
		DebugLog.debug("AsyncStatsCommunicationWorker", "Volley Error");
		final String error2 = error.toString();
        DebugLog.debug("AsyncStatsCommunicationWorker", error2);
		// The unsent batch goes back to the worker's h; this handler does not retry by itself.
		this.worker.h(this.events);
    }

    @Override
    public void onResponse(Object obj) {
		com.calldorado.stats.StatsBatch result = this.events;
		String str = (String) obj;
		AsyncStatsCommunicationWorker worker = this.worker;
		DebugLog.debug("AsyncStatsCommunicationWorker", "Volley Response");
		DebugLog.debug("AsyncStatsCommunicationWorker", str.toString());
		try {
			// The failure count is reset first inside the try, so it stays at zero even if a later
			// step throws.
			CalldoradoApplication.getInstance(worker.getApplicationContext()).configs.getClientConfig().statsSendFailures = 0L;
			com.calldorado.stats.StatsBookkeeping.recordDispatch(worker.getApplicationContext());
			// The size is reported even for an empty batch, because this runs before the emptiness
			// check.
			worker.e(result.size());
			if (!result.isEmpty()) {
				result.b = com.calldorado.stats.StatsBatch.h78_2.STATUS_SUCCESS;
				DebugLog.debug("AsyncStatsCommunicationWorker", "Successfully dispatched " + result.size() + " events");
				DebugLog.info("AsyncStatsCommunicationWorker", "Handle dispatch completed reportSuccess for ids above");
				com.calldorado.stats.StatsBookkeeping.removeSentBatch(worker.getApplicationContext(), result);
				boolean consentRevoked = false;
				Iterator it = result.iterator();
				// Stops at the first event named user_consent_revoked_by_user; events whose name
				// is null are skipped.
				while (true) {
					if (!it.hasNext()) {
						break;
					}
					String eventName = ((StatModel) it.next()).event;
					if (eventName != null && eventName.equals("user_consent_revoked_by_user")) {
						consentRevoked = true;
						break;
					}
				}
				if (consentRevoked) {
					Intent intent = new Intent("com.calldorado.android.intent.DATA_CLEARED");
					intent.putExtra("packageName", worker.getApplicationContext().getPackageName());
					DeviceIdBroadcaster.broadcast(worker.getApplicationContext(), intent);
					AppUtils.a(worker.getApplicationContext());
				}
				worker.k();
				// The early return keeps the empty-batch warning from being logged after a
				// successful dispatch; k is reached only for non-empty batches.
				return;
			}
			DebugLog.warn("AsyncStatsCommunicationWorker", "statBatchList is empty in reportSuccess");
        } catch (Exception e) {
            // Any exception on the success path is logged and swallowed, so Volley never sees it
            // and the batch is not handed to h.
            DebugLog.errorWithException("AsyncStatsCommunicationWorker", e, "reportSuccess Exception caught: ");
        }
    }
}
