/*
 * Forwards platform GPS and network fixes to app listeners; in Play Services
 * FusedLocationProviderApi is an interface whose methods return a PendingResult, not a final class
 * with void methods.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Play Services' FusedLocationProviderApi. It hands on to the platform
 * LocationManager: a request listens to the GPS and network providers at the request's interval,
 * and first passes on the newest last known location, so a location set on the device reaches the
 * app's listener on the main thread. Updates stop on removeLocationUpdates, or when the client is
 * no longer connected.
 */
public final class FusedLocationProviderApi {

    private static final String TAG = "FusedLocationStandIn";

    private final Map<LocationListener, Forwarder> forwarders = new HashMap<>();

    FusedLocationProviderApi() {
    }

    public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        if (client == null || !client.isConnected()) {
            throw new IllegalStateException("GoogleApiClient is not connected yet.");
        }
        LocationManager manager = (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
        Forwarder forwarder;
        synchronized (forwarders) {
            forwarder = forwarders.remove(listener);
            if (forwarder != null) {
                forwarder.stop();
            }
            forwarder = new Forwarder(client, manager, listener);
            forwarders.put(listener, forwarder);
        }
        forwarder.start(request);
    }

    public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        Forwarder forwarder;
        synchronized (forwarders) {
            forwarder = forwarders.remove(listener);
        }
        if (forwarder != null) {
            forwarder.stop();
        }
    }

    private final class Forwarder implements android.location.LocationListener {
        private final GoogleApiClient client;
        private final LocationManager manager;
        private final LocationListener target;
        private volatile boolean active = true;

        Forwarder(GoogleApiClient client, LocationManager manager, LocationListener target) {
            this.client = client;
            this.manager = manager;
            this.target = target;
        }

        void start(LocationRequest request) {
            if (manager == null) {
                return;
            }
            Location newest = null;
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (!manager.getAllProviders().contains(provider)) {
                    continue;
                }
                try {
                    // Only the interval is used, with no minimum distance, and the priority is
                    // ignored, though Play Services picks its location sources by the priority.
                    manager.requestLocationUpdates(provider, request.getInterval(), 0f, this, Looper.getMainLooper());
                    Location last = manager.getLastKnownLocation(provider);
                    if (last != null && (newest == null || last.getTime() > newest.getTime())) {
                        newest = last;
                    }
                } catch (SecurityException | IllegalArgumentException e) {
                    // A missing location permission is only logged here, while Play Services
                    // throws the SecurityException to the caller.
                    Log.w(TAG, "no updates from " + provider + ": " + e);
                }
            }
            if (newest != null) {
                final Location first = newest;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        onLocationChanged(first);
                    }
                });
            }
        }

        void stop() {
            active = false;
            if (manager != null) {
                manager.removeUpdates(this);
            }
        }

        @Override
        public void onLocationChanged(Location location) {
            if (!active) {
                return;
            }
            if (!client.isConnected()) {
                synchronized (forwarders) {
                    if (forwarders.get(target) == this) {
                        forwarders.remove(target);
                    }
                }
                stop();
                return;
            }
            target.onLocationChanged(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }
}
