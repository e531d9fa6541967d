// Stand-in for the Places SDK's RectangularBounds (the real one needs Google's server): an area that biases
// the predictions.
package com.google.android.libraries.places.api.model;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class RectangularBounds {
    private final LatLngBounds bounds;

    private RectangularBounds(LatLngBounds bounds) {
        this.bounds = bounds;
    }

    @NonNull
    public static RectangularBounds newInstance(@NonNull LatLngBounds bounds) {
        return new RectangularBounds(bounds);
    }

    /** Whether the point lies inside, the longitude range possibly crossing the 180th meridian. */
    public boolean contains(@NonNull LatLng point) {
        LatLng sw = bounds.southwest;
        LatLng ne = bounds.northeast;
        boolean latitudeIn = sw.latitude <= point.latitude && point.latitude <= ne.latitude;
        boolean longitudeIn = sw.longitude <= ne.longitude
                ? sw.longitude <= point.longitude && point.longitude <= ne.longitude
                : sw.longitude <= point.longitude || point.longitude <= ne.longitude;
        return latitudeIn && longitudeIn;
    }
}
