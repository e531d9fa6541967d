// Stand-in for play-services-maps' CameraUpdateFactory (the real SDK cannot run under Robolectric): bounds
// are fitted by the Web-Mercator formulas into the map's (or the given) size less the padding.
package com.google.android.gms.maps;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    @NonNull
    public static CameraUpdate newLatLngZoom(@NonNull LatLng latLng, float zoom) {
        return new CameraUpdate(map -> new CameraPosition(latLng, zoom, map.getCameraPosition().tilt, map.getCameraPosition().bearing));
    }

    @NonNull
    public static CameraUpdate newCameraPosition(@NonNull CameraPosition cameraPosition) {
        return new CameraUpdate(map -> cameraPosition);
    }

    /** Fits the bounds into the map view, inside the map's padding and this padding in pixels. */
    @NonNull
    public static CameraUpdate newLatLngBounds(@NonNull LatLngBounds bounds, int padding) {
        // Before layout this fits the bounds into the screen size; the real SDK throws
        // IllegalStateException while the map has no size.
        return new CameraUpdate(map -> fit(bounds, map.paddedWidth() - 2 * padding, map.paddedHeight() - 2 * padding, map.density()));
    }

    /** Fits the bounds into a width by height area in pixels, less the padding on each side. */
    @NonNull
    public static CameraUpdate newLatLngBounds(@NonNull LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate(map -> fit(bounds, width - 2 * padding, height - 2 * padding, map.density()));
    }

    private static CameraPosition fit(LatLngBounds bounds, int width, int height, float density) {
        double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
        if (lngSpan < 0) lngSpan += 360.0;
        double top = Projection.mercatorY(bounds.northeast.latitude);
        double bottom = Projection.mercatorY(bounds.southwest.latitude);
        double zoomX = log2(Math.max(1, width) / (256.0 * density * (lngSpan / 360.0)));
        double zoomY = log2(Math.max(1, height) / (256.0 * density * (bottom - top)));
        LatLng center = new LatLng(Projection.latitudeAt((top + bottom) / 2), bounds.southwest.longitude + lngSpan / 2);
        return new CameraPosition(center, (float) Math.min(zoomX, zoomY), 0f, 0f);
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2.0);
    }
}
