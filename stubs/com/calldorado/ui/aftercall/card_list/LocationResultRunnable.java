package com.calldorado.ui.aftercall.card_list;

import android.location.Address;
import android.location.Location;

import java.util.List;

// Stands in for the Calldorado SDK's main-thread delivery of a location result (not in the tree):
// mode 0 carries the address list (its first address is reported), mode 1 a location without an
// address.
class LocationResultRunnable implements Runnable {

    public final LocationApi.LocationCallback callback;
    public final Object result;
    public final int mode;

    public LocationResultRunnable(LocationApi.LocationCallback callback, Object result, int mode) {
        this.callback = callback;
        this.result = result;
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (callback == null) {
            return;
        }
        if (mode == 0) {
            callback.onLocationResult(((List<Address>) result).get(0), null);
        } else {
            callback.onLocationResult(null, (Location) result);
        }
    }
}
