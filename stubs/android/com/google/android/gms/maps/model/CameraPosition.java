// Stand-in for play-services-maps' CameraPosition (the real SDK cannot run under Robolectric): where the
// camera looks, its zoom, tilt and bearing.
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;

public final class CameraPosition {
    @NonNull
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    /**
     * This class has no equals, unlike the real one, so compare the fields rather than the
     * positions.
     */
    public CameraPosition(@NonNull LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    @NonNull
    @Override
    public String toString() {
        return "CameraPosition{target=" + target + ", zoom=" + zoom + ", tilt=" + tilt + ", bearing=" + bearing + "}";
    }
}
