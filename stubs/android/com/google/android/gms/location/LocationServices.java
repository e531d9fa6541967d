// Stand-in for play-services-location's LocationServices (fused location needs Play services, which Robolectric
// lacks): clients that answer from the device's LocationManager.
package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

public final class LocationServices {
    private LocationServices() {
    }

    @NonNull
    public static FusedLocationProviderClient getFusedLocationProviderClient(@NonNull Context context) {
        return new FusedLocationProviderClient(context.getApplicationContext());
    }

    @NonNull
    public static SettingsClient getSettingsClient(@NonNull Activity activity) {
        return new SettingsClient(activity);
    }
}
