// Stand-in for play-services-location's LocationSettingsStatusCodes (fused location needs Play services, which
// Robolectric lacks).
package com.google.android.gms.location;

public final class LocationSettingsStatusCodes {
    public static final int SETTINGS_CHANGE_UNAVAILABLE = 8502;

    private LocationSettingsStatusCodes() {
    }
}
