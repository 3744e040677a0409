/*
 * Process-wide singleton that relays manual number-search outcomes to an optional
 * CDOSearchProcessListener and may open CallerIdActivity for the searched number afterwards.
 * Success, or failure with ERROR_SERVER_NO_RESULT, starts the activity only when a listener is
 * set, launchActivity is true and the phone state reads 0; both outcomes then clear the client
 * config's search-bypassed flag. Callers must set listener and searchNumber before a result
 * arrives, since the activity extras read searchNumber at launch time.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.search.manual_search.CDOSearchProcessListener;
import com.calldorado.ui.aftercall.CallerIdActivity;

public class ManualSearchHandler {

    public static ManualSearchHandler instance;
    public CDOSearchProcessListener listener;
    public boolean launchActivity;
    public Context context;
    public String searchNumber;
    public Configs configs;

    /**
     * @param context the context to use
     * @return an instance of this class
     */
    public static ManualSearchHandler getInstance(Context context) {
        // The check is repeated inside the lock so that two threads racing here create only one
        // handler; the context passed by the first caller is the one kept, and later contexts are
        // ignored.
        if (instance == null) {
            synchronized (ManualSearchHandler.class) {
                if (instance == null) {
                    ManualSearchHandler handler = new ManualSearchHandler();
                    handler.launchActivity = true;
                    handler.context = context;
                    Configs configs = CalldoradoApplication.getInstance(context).configs;
                    handler.configs = configs;
                    instance = handler;
                }
            }
        }
        return instance;
    }

    /**
     * Launches the CallerIdActivity
     */
    public final void launchCallerIdActivity() {
        Intent intent = null;
        DebugLog.info("u00", "Starting activity after manual search");
        intent = new Intent(context, CallerIdActivity.class);
        intent.putExtra("from", "SearchManager");
        intent.putExtra("manualSearch", true);
        intent.putExtra("searchNumber", searchNumber);
        intent.putExtra("triggerAcFromHost", true);
        // FLAG_ACTIVITY_NEW_TASK is required when the stored context is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_FROM_BACKGROUND);

        int salt = CalldoradoApplication.getInstance(context.getApplicationContext())
                .getPhoneStateData().phoneState;

        // Any phoneState other than 0 skips the launch; an IllegalArgumentException from
        // startActivity is printed and ignored.
        if (salt == 0) {
            try {
                DebugLog.debug("u00", "Starting calleridactivity");
                context.startActivity(intent);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        } else {
            DebugLog.debug("u00", "Skipping start of activity");

        }

    }

    /**
     * Handles failure cases of the search
     *
     * @param errorType the type of error
     */
    public final void onSearchFailed(String errorType) {
        if (listener != null) {
            listener.v0(errorType);
            // errorType must be non-null when a listener is set, because equals is called on it;
            // other error codes reach the listener without a launch.
            if (errorType.equals("ERROR_SERVER_NO_RESULT")) {
                if (launchActivity) {
                    launchCallerIdActivity();
                }
            }
        }
        configs.getClientConfig().setSearchBypassed(false);
        DebugLog.error("u00", "onSearchFailed - bypassing set to false ".concat(errorType));

    }

    /**
     * Handles success cases of the search
     */
    public final void onSearchSuccess(boolean fromCache) {
        if (listener != null) {
            listener.e(fromCache);

            if (launchActivity) {
                launchCallerIdActivity();
            }
        }
        configs.getClientConfig().setSearchBypassed(false);
        DebugLog.debug("u00", "onSearchSuccess - bypassing set to false");

    }

    /**
     * Handles progress events of the search
     */
    public final void onSearchProgress() {
        if (listener != null) {
            listener.J();
            int status = CalldoradoApplication.getInstance(context).configs.getAdConfig().status;
        }
    }
}
