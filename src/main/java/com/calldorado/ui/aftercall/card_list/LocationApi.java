/*
 * Entry point for location lookups: fetchLocation starts a new LocationFetchThread for each call,
 * and that thread later reports through LocationCallback. findLastKnownLocation is a synchronous
 * helper that scans cached fixes, and tag labels the debug logs written by the thread and its
 * helpers.
 */
package com.calldorado.ui.aftercall.card_list;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import java.util.Iterator;

public class LocationApi {
    public final String tag = "LocationApi";

    /**
     * Returns the most accurate cached fix among enabled providers. It returns null when neither
     * location permission is granted, when no enabled provider has a cached fix, or when an
     * exception is thrown.
     */
    public static Location findLastKnownLocation(Context context) {
        Location location = null;
        Location location2 = null;
        try {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // getProviders(true) lists only enabled providers. With none, the loop is skipped and
            // null is returned.
            Iterator<String> it = locationManager.getProviders(true).iterator();
            while (it.hasNext()) {
                String next = it.next();
                // Without any location permission no location is returned
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return location;
                }
                Location lastKnownLocation = locationManager.getLastKnownLocation(next);
                // getAccuracy is a radius in meters, so the smaller value wins: given fixes of 500
                // m and 20 m, the 20 m fix is kept.
                if (lastKnownLocation != null && (location2 == null || lastKnownLocation.getAccuracy() < location2.getAccuracy())) {
                    location2 = lastKnownLocation;
                }
            }
            return location2;
        } catch (Exception ignored) {
        }
        return location;
    }

    public final void fetchLocation(Context context, final LocationCallback locationCallback) {
        // Returns at once, because the lookup and all callback posting happen on the new thread.
        new LocationFetchThread(this, context, locationCallback).start();
    }

    public interface LocationCallback {
        void onLocationResult(Address address, Location location);
    }
}
