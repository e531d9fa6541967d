// Stand-in for play-services-location's SettingsClient (fused location needs Play services, which Robolectric
// lacks): checks the requests against the device's location providers. There is no settings dialog to offer,
// so settings that fall short fail with SETTINGS_CHANGE_UNAVAILABLE.
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.core.location.LocationManagerCompat;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class SettingsClient {
    private final LocationManager locationManager;

    SettingsClient(@NonNull Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** High accuracy needs the GPS provider; other requests need GPS or network. */
    @NonNull
    public Task<LocationSettingsResponse> checkLocationSettings(@NonNull LocationSettingsRequest request) {
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean any = gps || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        boolean enough = LocationManagerCompat.isLocationEnabled(locationManager) && any;
        for (LocationRequest each : request.requests) {
            if (each.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY && !gps) enough = false;
        }
        if (enough) return Tasks.forResult(new LocationSettingsResponse());
        return Tasks.forException(new ApiException(
                new Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE, "Location settings are off")));
    }
}
