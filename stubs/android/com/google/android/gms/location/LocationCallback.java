// Stand-in for play-services-location's LocationCallback (fused location needs Play services, which Robolectric
// lacks): receives fixes and availability changes; a subclass overrides what it needs.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }

    public void onLocationAvailability(LocationAvailability availability) {
    }
}
