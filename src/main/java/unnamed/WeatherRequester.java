/*
 * Builds a GET request to the OpenWeatherMap one-call endpoint for a coordinate pair and queues it
 * on a shared Volley queue. Both the response and the error are routed through a
 * WeatherResponseListener wrapped around the caller's listener.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.calldorado.CalldoradoApplication;

import org.json.JSONObject;

public abstract class WeatherRequester {
    public static void requestWeather(Context context, String str, String str2, Response.Listener listener) {
        com.calldorado.configs.NoShowConfig e = CalldoradoApplication.getInstance(context).configs.getNoShowConfig();
        // str fills lon (%1$s) and str2 fills lat (%2$s); the key comes from the weatherAPIKey
        // preference and falls back to e.K when that preference is unset.
        String format = String.format("https://api.openweathermap.org/data/2.5/onecall?lon=%1$s&lat=%2$s&exclude=minutely,alerts&units=metric&appid=" + e.preferences.getString("weatherAPIKey", e.K), str, str2);
        Request<JSONObject> jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, format, null, new WeatherResponseListener(listener), new WeatherResponseListener(listener));
        VolleyQueue volleyQueue;
        synchronized (VolleyQueue.class) {
            // The queue is created lazily under the class lock and keeps the context of the first
            // caller.
            if (VolleyQueue.instance == null) {
                VolleyQueue newQueue = new VolleyQueue();
                newQueue.context = context;
                newQueue.requestQueue = newQueue.getRequestQueue();
                VolleyQueue.instance = newQueue;
            }
            volleyQueue = VolleyQueue.instance;
        }
        // Every request sent here carries the ContentValues tag, so the queue can cancel them
        // together by that tag.
        jsonObjectRequest.setTag("ContentValues");
        volleyQueue.getRequestQueue().add(jsonObjectRequest);
    }
}
