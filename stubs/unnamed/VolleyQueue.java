package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

// Stands in for the Calldorado SDK's shared Volley queue (not in the tree), made on first use.
public class VolleyQueue {
    public static VolleyQueue instance;
    public Context context;
    public RequestQueue requestQueue;

    /** The shared queue, made on first use with the first caller's context (as unnamed/WeatherRequester makes it). */
    public static synchronized VolleyQueue getInstance(Context context) {
        if (instance == null) {
            instance = new VolleyQueue();
            instance.context = context.getApplicationContext();
        }
        return instance;
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(context.getApplicationContext(), new HurlStack());
        return requestQueue;
    }
}
