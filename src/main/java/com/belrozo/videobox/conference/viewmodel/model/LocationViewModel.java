package com.belrozo.videobox.conference.viewmodel.model;

import android.app.Application;
import android.content.Context;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.core.location.LocationManagerCompat;
import androidx.lifecycle.AndroidViewModel;

/**
 * The device location the meeting needs (e.g. before joining a breakout room by location).
 */
public class LocationViewModel extends AndroidViewModel {

    public LocationViewModel(@NonNull Application application) {
        super(application);
    }

    /** Whether the device's location service is on. */
    public boolean isReady() {
        LocationManager manager = (LocationManager) getApplication().getSystemService(Context.LOCATION_SERVICE);
        return manager != null && LocationManagerCompat.isLocationEnabled(manager);
    }
}
