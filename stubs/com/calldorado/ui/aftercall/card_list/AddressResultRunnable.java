package com.calldorado.ui.aftercall.card_list;

import android.location.Address;
import android.location.Location;

// Stands in for the Calldorado SDK's main-thread delivery of an address with its location (not in
// the tree).
class AddressResultRunnable implements Runnable {

    public final LocationApi.LocationCallback callback;
    public final Address address;
    public final Location location;

    public AddressResultRunnable(LocationApi.LocationCallback callback, Address address, Location location) {
        this.callback = callback;
        this.address = address;
        this.location = location;
    }

    @Override
    public final void run() {
        if (callback != null) {
            callback.onLocationResult(address, location);
        }
    }
}
