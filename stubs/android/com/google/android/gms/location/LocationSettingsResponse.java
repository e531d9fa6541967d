// Stand-in for play-services-location's LocationSettingsResponse (fused location needs Play services, which
// Robolectric lacks): the answer that the location settings suffice.
package com.google.android.gms.location;

public final class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
