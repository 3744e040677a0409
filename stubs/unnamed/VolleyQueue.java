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

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(context.getApplicationContext(), new HurlStack());
        return requestQueue;
    }
}
