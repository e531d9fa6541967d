// Stand-in for play-services-maps' Projection (the real SDK cannot run under Robolectric): screen pixels to
// and from degrees for one camera and view size, by the Web-Mercator formulas (256 dp world at zoom 0; the
// map is drawn flat and north-up).
package com.google.android.gms.maps;

import android.graphics.Point;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    private final double worldSize;
    private final double targetWorldX;
    private final double targetWorldY;
    private final int targetScreenX;
    private final int targetScreenY;
    private final int width;
    private final int height;

    Projection(@NonNull CameraPosition camera, int width, int height, float density, int targetScreenX, int targetScreenY) {
        worldSize = worldSize(camera.zoom, density);
        targetWorldX = mercatorX(camera.target.longitude) * worldSize;
        targetWorldY = mercatorY(camera.target.latitude) * worldSize;
        this.targetScreenX = targetScreenX;
        this.targetScreenY = targetScreenY;
        this.width = width;
        this.height = height;
    }

    /** Width in pixels of the whole world at this zoom. */
    static double worldSize(float zoom, float density) {
        return 256.0 * density * Math.pow(2.0, zoom);
    }

    /** Longitude as a fraction of the world's width, 0 at -180. */
    static double mercatorX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    /** Latitude as a fraction of the world's height, 0 at the top. */
    static double mercatorY(double latitude) {
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static double latitudeAt(double mercatorY) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * mercatorY))));
    }

    @NonNull
    public LatLng fromScreenLocation(@NonNull Point point) {
        double x = targetWorldX + (point.x - targetScreenX);
        double y = Math.max(0.0, Math.min(worldSize, targetWorldY + (point.y - targetScreenY)));
        return new LatLng(latitudeAt(y / worldSize), x / worldSize * 360.0 - 180.0);
    }

    @NonNull
    public Point toScreenLocation(@NonNull LatLng location) {
        double dx = mercatorX(location.longitude) * worldSize - targetWorldX;
        if (dx > worldSize / 2) dx -= worldSize;
        if (dx < -worldSize / 2) dx += worldSize;
        double dy = mercatorY(location.latitude) * worldSize - targetWorldY;
        return new Point((int) Math.round(targetScreenX + dx), (int) Math.round(targetScreenY + dy));
    }

    @NonNull
    public VisibleRegion getVisibleRegion() {
        LatLng nearLeft = fromScreenLocation(new Point(0, height));
        LatLng nearRight = fromScreenLocation(new Point(width, height));
        LatLng farLeft = fromScreenLocation(new Point(0, 0));
        LatLng farRight = fromScreenLocation(new Point(width, 0));
        LatLngBounds bounds = width >= worldSize
                ? new LatLngBounds(new LatLng(nearLeft.latitude, -180.0), new LatLng(farRight.latitude, Math.nextDown(180.0)))
                : new LatLngBounds(nearLeft, farRight);
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, bounds);
    }
}
