/*
 * Forward-geocodes the device's country name into at most one address on a background thread. It
 * stores a place name derived from that address as the weather location in the config editor, then
 * reports the outcome to the callback held by the parent LocationFetchThread. Every report is
 * posted to the main looper instead of being called directly. The parent supplies the context,
 * callback and log tag, while the Geocoder and Configs are passed in.
 */
package com.calldorado.ui.aftercall.card_list;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.calldorado.configs.ConfigEditor;
import com.calldorado.configs.Configs;
import com.calldorado.data.Country;
import com.calldorado.util.TelephonyUtil;

import java.util.List;

import unnamed.DebugLog;

class GeocodeRunnable implements Runnable {
    public final Configs configs;
    public final LocationFetchThread parent;
    public final Geocoder geocoder;


    public GeocodeRunnable(LocationFetchThread parent, Geocoder geocoder, Configs configs) {
        this.parent = parent;
        this.geocoder = geocoder;
        this.configs = configs;

    }

    @Override
    public final void run() {
        try {
            Context context = parent.context;
            LocationApi.LocationCallback locationCallback = parent.callback;
            List<Address> addresses;
            Country country = TelephonyUtil.getCountry(context);
            // Without a country name there is nothing to geocode, so the callback gets two nulls,
            // on the main thread as every result here.
            if (country == null || TelephonyUtil.getCountry(context).name == null) {
                if (locationCallback != null) {
                    new Handler(Looper.getMainLooper()).post(new LocationResultRunnable(locationCallback, null, 1));
                }

            } else {
                // The second argument caps the result list at one address, so only the first entry
                // is ever examined.
                addresses = geocoder.getFromLocationName(TelephonyUtil.getCountry(context).name, 1);
                if (addresses == null || addresses.size() <= 0) {
                    if (locationCallback != null) {
                        new Handler(Looper.getMainLooper()).post(new LocationResultRunnable(locationCallback, null, 1));
                    }

                } else {
                    // Finish here on main thread.
                    final Handler mainHandler = new Handler(Looper.getMainLooper());
                    Address result = addresses.get(0);
                    // If the first address is null, locality stays the empty string instead of
                    // null. The stored-value fallback below is then skipped and the empty string
                    // is what gets saved.
                    String locality = "";

                    if (result != null) {
                        // Prefers the locality and falls back to the country name when the
                        // locality is null.
                        locality = result.getLocality() == null ?
                                result.getCountryName() : result.getLocality();
                        DebugLog.debug(parent.api.tag, "" + "address.getLocality() = " + result.getLocality());
                        DebugLog.debug(parent.api.tag, "" + "address.getCountryName() = " + result.getCountryName());
                    }

                    if (locality == null) {
                        // When neither name is available, the previously saved weather location is
                        // reused, so the save below rewrites the old value instead of storing
                        // null.
                        locality = configs.getConfigEditor().weatherLocation;
                    }
                    DebugLog.debug(parent.api.tag, "" + "locality= " + locality);
                    ConfigEditor configEditor = configs.getConfigEditor();
                    configEditor.weatherLocation = locality;
                    configEditor.saveSetting("weatherLocation", locality, true, false);
                    // Success passes the whole address list and the marker 0, while every failure
                    // path in this class passes null and 1.
                    mainHandler.post(new LocationResultRunnable(locationCallback, addresses, 0));
                }
            }

        } catch (Exception e) {
            // Geocoder lookups throw IOException when the geocoding service is unreachable. Any
            // exception ends here and, when a callback exists, posts a null result with marker 1.
            e.printStackTrace();
            if (parent.callback != null) {
                new Handler(Looper.getMainLooper()).post(new LocationResultRunnable(parent.callback, null, 1));
            }
        }
    }
}
