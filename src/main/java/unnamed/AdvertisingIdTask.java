/*
 * Looks up the Google advertising ID info on a background thread and hands the result to a
 * callback back on the main thread. doInBackground returns the Info, or null when any of the four
 * caught exceptions occurs. onPostExecute casts that result and passes it straight to the
 * callback, so the callback receives null whenever the lookup failed.
 */
package unnamed;

import android.content.Context;
import android.content.ReceiverCallNotAllowedException;
import android.os.AsyncTask;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

public class AdvertisingIdTask extends AsyncTask
{
    public final Context context;
    public final AdvertisingIdCallback callback;

    /**
     * from is used only in the construction log message.
     */
    public AdvertisingIdTask(Context context, String from, AdvertisingIdCallback callback)
    {
        this.context = context;
        this.callback = callback;
        DebugLog.debug("z4y", "contstructed from = ".concat(from));
    }

    @Override
    public final Object doInBackground(Object[] objects)
    {
        DebugLog.debug("z4y", "doInBackground()");
        try
        {
            // getAdvertisingIdInfo blocks, which is why it runs in doInBackground and not on the
            // main thread.
            return AdvertisingIdClient.getAdvertisingIdInfo(this.context);
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException e)
        {
            e.printStackTrace();
        } catch (GooglePlayServicesRepairableException e)
        {
            e.printStackTrace();
        } catch (ReceiverCallNotAllowedException e)
        {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public final void onPostExecute(Object object)
    {
        AdvertisingIdClient.Info info = (AdvertisingIdClient.Info) object;
        DebugLog.debug("z4y", "onPostExecute()");
        super.onPostExecute(info);
        // Called even when info is null, so implementations must handle a failed lookup.
        this.callback.onAdvertisingIdReady(info);
    }

    public interface AdvertisingIdCallback
    {
        void onAdvertisingIdReady(AdvertisingIdClient.Info info);
    }
}
