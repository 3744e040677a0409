package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

// Stands in for the Calldorado SDK's weather reply handler (not in the tree): the reply goes to the
// caller's listener, a failed request as null.
public class WeatherResponseListener implements Response.Listener<JSONObject>, Response.ErrorListener {
    private final Response.Listener listener;

    public WeatherResponseListener(Response.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(JSONObject response) {
        listener.onResponse(response);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        DebugLog.warn("WeatherResponseListener", "weather request failed: " + error);
        listener.onResponse(null);
    }
}
