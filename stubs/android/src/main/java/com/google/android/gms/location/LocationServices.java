package com.google.android.gms.location;

import com.google.android.gms.common.api.Api;

/** Stand-in for Play Services' LocationServices: the location Api and the fused location provider. */
public final class LocationServices {

    public static final Api API = new Api("LocationServices.API");

    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();

    private LocationServices() {
    }
}
