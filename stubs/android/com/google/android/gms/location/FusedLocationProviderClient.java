// Stand-in for play-services-location's FusedLocationProviderClient (fused location needs Play services, which
// Robolectric lacks): the last location and updates come from the device's LocationManager providers (under
// Robolectric, what its ShadowLocationManager is given).
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
    private final LocationManager locationManager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    FusedLocationProviderClient(@NonNull Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newest last-known fix of the enabled providers, or null when there is none. */
    @NonNull
    public Task<Location> getLastLocation() {
        try {
            Location newest = null;
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) newest = location;
            }
            return Tasks.forResult(newest);
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }

    /**
     * Fixes of the enabled providers reach the callback on the looper (the caller's when null), no closer than
     * the fastest interval and the smallest displacement, until numUpdates were sent or the request expired.
     */
    @NonNull
    public Task<Void> requestLocationUpdates(@NonNull LocationRequest request, @NonNull LocationCallback callback,
                                             @Nullable Looper looper) {
        removeLocationUpdates(callback);
        long start = SystemClock.elapsedRealtime();
        LocationListener listener = new LocationListener() {
            private int sent;

            @Override
            public void onLocationChanged(@NonNull Location location) {
                // Expiry is checked only when a fix arrives, whereas the library stops updates at
                // expiry even when no fix comes.
                if (SystemClock.elapsedRealtime() - start > request.getExpirationDuration()) {
                    removeLocationUpdates(callback);
                    return;
                }
                callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
                if (++sent >= request.getNumUpdates()) removeLocationUpdates(callback);
            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {
                callback.onLocationAvailability(new LocationAvailability(true));
            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {
                callback.onLocationAvailability(new LocationAvailability(!locationManager.getProviders(true).isEmpty()));
            }
        };
        Looper target = looper != null ? looper : Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        try {
            for (String provider : locationManager.getProviders(true)) {
                // the passive provider repeats the others' fixes
                if (LocationManager.PASSIVE_PROVIDER.equals(provider)) continue;
                // The fastest interval is the only update period used here; the library aims for
                // the request's interval.
                locationManager.requestLocationUpdates(provider, request.getFastestInterval(),
                        request.getSmallestDisplacement(), listener, target);
            }
        } catch (SecurityException e) {
            locationManager.removeUpdates(listener);
            return Tasks.forException(e);
        }
        listeners.put(callback, listener);
        return Tasks.forResult(null);
    }

    @NonNull
    public Task<Void> removeLocationUpdates(@NonNull LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) locationManager.removeUpdates(listener);
        return Tasks.forResult(null);
    }
}
