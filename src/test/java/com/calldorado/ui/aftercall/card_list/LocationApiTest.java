/*
 * Runs the location fetch thread against a stubbed last known GPS position and a shadow geocoder.
 * It then checks that the callback got the geocoded address and the same Location object. It also
 * checks that the locality was saved as the weather location, both through the config and in its
 * preferences file.
 */
package com.calldorado.ui.aftercall.card_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.calldorado.CalldoradoApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The shadow replaces Geocoder for every test in this class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocationApiTest.CopenhagenGeocoder.class)
public class LocationApiTest {

    /** A geocoder that knows one address for every position. */
    @Implements(Geocoder.class)
    public static class CopenhagenGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.US);
            address.setLocality("Copenhagen");
            return Collections.singletonList(address);
        }
    }

    @Test
    public void lastKnownLocationIsReportedWithItsAddressAndStored() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Coarse location is granted so the last known location may be read.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(55.68);
        location.setLongitude(12.57);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);

        // The callback may run on the fetch thread or the main looper, so its values come back
        // through atomic references.
        AtomicReference<Address> reported = new AtomicReference<>();
        AtomicReference<Location> reportedLocation = new AtomicReference<>();
        LocationFetchThread thread = new LocationFetchThread(new LocationApi(), app, (a, l) -> {
            reported.set(a);
            reportedLocation.set(l);
        });
        thread.start();
        // join waits for the thread to end before anything is checked.
        thread.join();
        // Idling then runs anything the thread posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Copenhagen", reported.get().getLocality());
        // The Location passed on must be the very object set as last known, not a copy.
        assertSame(location, reportedLocation.get());
        assertEquals("Copenhagen", CalldoradoApplication.getInstance(app).configs.getConfigEditor().getWeatherLocation());
        // The same locality is read straight from the preferences file under weatherLocation, not
        // only through the config.
        assertEquals("Copenhagen", app.getSharedPreferences("cdo_config_features", Context.MODE_PRIVATE)
                .getString("weatherLocation", null));
    }
}
