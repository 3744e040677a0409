/*
 * Background worker that finds a place for the device and reports it to a
 * LocationApi.LocationCallback, saving a derived place name as the weather location along the way.
 * It picks an enabled location provider, trying coarse accuracy before fine and allowing no cost.
 * With no provider it forward-geocodes the country name itself. With a provider it takes a cached
 * fix and reverse-geocodes it, or hands off to GeocodeRunnable on another thread when no fix
 * exists. Callback results are posted to the main looper, and several failure paths end the thread
 * without any callback.
 */
package com.calldorado.ui.aftercall.card_list;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.ConfigEditor;
import com.calldorado.configs.Configs;
import com.calldorado.data.Country;
import com.calldorado.util.TelephonyUtil;

import java.util.List;
import java.util.Locale;

import unnamed.DebugLog;

class LocationFetchThread extends Thread {
    public static final int DEFAULT_ID = 0;
    public final LocationApi api;
    public final Context context;
    public final LocationApi.LocationCallback callback;

    /**
     * The thread only stores these references, and GeocodeRunnable later reads them through its
     * parent field.
     */
    public LocationFetchThread(LocationApi api, Context context, LocationApi.LocationCallback locationCallback) {
        this.api = api;
        this.context = context;
        this.callback = locationCallback;
    }

    public final void run() {
        Context mContext = context;
        // This thread was created without a Runnable target, so Thread.run does nothing here.
        super.run();
        try {
            Configs configs = CalldoradoApplication.getInstance(mContext).configs;
            Context mContext1 = mContext;
            boolean permissionCoarseLocation = mContext1.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            boolean permissionFineLocation = mContext1.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            DebugLog.debug(api.tag, "fetchLocation()    permissionCoarseLocation = " + permissionCoarseLocation + ",   permissionFineLocation = " + permissionFineLocation);
            LocationManager locationManager = (LocationManager) mContext1.getSystemService(Context.LOCATION_SERVICE);

            // Returns without notifying the callback.
            if (locationManager == null) {
                DebugLog.debug(api.tag, "locationManager is null");
                return;
            }

            Criteria criteria = new Criteria();
            // Excludes providers that may incur monetary cost.
            criteria.setCostAllowed(false);
            String locationProvider = null;
            try {
                // Coarse accuracy is tried first. Fine accuracy is tried only when coarse found
                // nothing and fine permission is granted. With neither permission,
                // locationProvider stays null and the country-name branch below runs.
                if (permissionCoarseLocation) {
                    criteria.setAccuracy(Criteria.ACCURACY_COARSE);
                    locationProvider = locationManager.getBestProvider(criteria, true);
                }
                if (locationProvider == null && permissionFineLocation) {
                    criteria.setAccuracy(Criteria.ACCURACY_FINE);
                    locationProvider = locationManager.getBestProvider(criteria, true);
                }
            } catch (NullPointerException ignored) {
                // A NullPointerException during provider lookup ends the thread without a
                // callback.
                return;
            }

            LocationApi.LocationCallback locationCallback = callback;

            // With no usable provider, this branch repeats GeocodeRunnable's country-name lookup
            // inline. The difference is that a missing country returns silently instead of posting
            // a failure.
            if (locationProvider == null) {
                DebugLog.debug(api.tag, "Unable to fetch a location provider");
                Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());


                List<Address> addresses;

                Country country = TelephonyUtil.getCountry(context);
                if (country == null || TelephonyUtil.getCountry(context).name == null) {
                    return;
                }

                addresses = geocoder.getFromLocationName(TelephonyUtil.getCountry(context).name, 1);
                if (addresses == null || addresses.size() <= 0) {
                    if (locationCallback != null) {
                        new Handler(Looper.getMainLooper()).post(new LocationResultRunnable(locationCallback, null, 1));
                    }
                    return;
                }

                // Finish here on main thread.
                Handler mainHandler = new Handler(Looper.getMainLooper());


                // Uses the locality first, then the country name, then the stored weather
                // location.
                String locality = addresses.get(0).getLocality() == null ?
                        addresses.get(0).getCountryName() : addresses.get(0).getLocality();

                if (locality == null) {
                    locality = configs.getConfigEditor().weatherLocation;
                }
                DebugLog.debug(api.tag, "" + "locality= " + locality);
                ConfigEditor configEditor = configs.getConfigEditor();
                configEditor.weatherLocation = locality;
                configEditor.saveSetting("weatherLocation", locality, true, false);


                // Success posts the address list with marker 0.
                mainHandler.post(new LocationResultRunnable(locationCallback, addresses, 0));
                return;
            }

            DebugLog.debug(api.tag, "weather test 1" + "    provider = " + locationProvider);
            Location lastKnownLocation = locationManager.getLastKnownLocation(locationProvider);

            // The chosen provider has no cached fix, so the most accurate fix across all enabled
            // providers is tried instead.
            if (lastKnownLocation == null) {
                lastKnownLocation = LocationApi.findLastKnownLocation(mContext);
            }
            DebugLog.debug(api.tag, "" + "fetchLocation: " + lastKnownLocation);

            if (lastKnownLocation != null) {
                DebugLog.debug(api.tag, "weather test 2");
                DebugLog.debug(api.tag, "" + "Latitude = " + lastKnownLocation.getLatitude());
                DebugLog.debug(api.tag, "" + "Longtitude = " + lastKnownLocation.getLongitude());
                try {
                    // Reverse geocoding is attempted only when a country name is known. Otherwise
                    // the raw location is posted without an address.
                    if (TelephonyUtil.getCountry(context) != null && TelephonyUtil.getCountry(context).name != null) {
                        Geocoder gcd = new Geocoder(context, Locale.getDefault());
                        // Looks up at most one address for the fix's coordinates.
                        List<Address> addresses = gcd.getFromLocation(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude(), 1);

                        if (addresses == null || addresses.size() <= 0) {
                            if (locationCallback != null) {
                                // No address found: the location is still delivered, with a null
                                // address, on the main thread.
                                new Handler(Looper.getMainLooper()).post(new LocationResultRunnable(locationCallback, lastKnownLocation, 1));
                            }
                            return;
                        }

                        Address address = addresses.get(0);
                        // If that address is null, locality stays the empty string and is saved as
                        // such, skipping the stored-value fallback.
                        String locality = "";

                        if (address != null) {
                            locality = address.getLocality() == null ?
                                    address.getCountryName() : address.getLocality();
                            DebugLog.debug(api.tag, "" + "address.getLocality() = " + address.getLocality());
                            DebugLog.debug(api.tag, "" + "address.getCountryName() = " + address.getCountryName());
                        }
                        if (locality == null) {
                            locality = configs.getConfigEditor().weatherLocation;
                        }
                        DebugLog.debug(api.tag, "" + "locality= " + locality);
                        ConfigEditor configEditor = configs.getConfigEditor();
                        configEditor.weatherLocation = locality;
                        configEditor.saveSetting("weatherLocation", locality, true, false);
                        DebugLog.info(api.tag, locality);

                        // Finish here on main thread.
                        Handler mainHandler = new Handler(Looper.getMainLooper());
                        // Unlike the other paths, success here hands the callback both the address
                        // and the location it came from.
                        mainHandler.post(new AddressResultRunnable(locationCallback, address, lastKnownLocation));

                    } else if (locationCallback != null) {
                        new Handler(Looper.getMainLooper()).post(new LocationResultRunnable(locationCallback, lastKnownLocation, 1));
                    }
                } catch (Exception e) {
                    DebugLog.debug(api.tag, "weather test 3");
                    e.printStackTrace();
                    // Finish here on main thread.
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    // Any failure during reverse geocoding still delivers the location with marker
                    // 1.
                    mainHandler.post(new LocationResultRunnable(locationCallback, lastKnownLocation, 1));
                }
            } else {
                DebugLog.debug(api.tag, "weather test 4");
                Geocoder mGeocoder = new Geocoder(mContext, Locale.getDefault());

                // With no fix at all, country-name geocoding moves to another thread and this
                // thread ends. That runnable reads the context, callback and tag through this
                // object.
                new Thread(new GeocodeRunnable(this, mGeocoder, configs)).start();

            }
        } catch (Exception e11) {
            // Any other failure ends the thread silently, with no callback.
            return;
        }
    }
}
