package com.google.android.gms.location;

import android.location.Location;

/** Stand-in for Play Services' location LocationListener: told each new location. */
public interface LocationListener {
    void onLocationChanged(Location location);
}
