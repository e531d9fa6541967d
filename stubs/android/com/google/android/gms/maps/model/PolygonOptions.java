// Stand-in for play-services-maps' PolygonOptions (the real SDK cannot run under Robolectric).
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class PolygonOptions {
    final List<LatLng> points = new ArrayList<>();
    /**
     * Stroke color and width start at 0 here, not at the SDK's opaque black and 10 pixels.
     */
    int strokeColor;
    float strokeWidth;
    int fillColor;

    @NonNull
    public PolygonOptions addAll(@NonNull Iterable<LatLng> points) {
        for (LatLng point : points) this.points.add(point);
        return this;
    }

    @NonNull
    public PolygonOptions strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    @NonNull
    public PolygonOptions strokeWidth(float width) {
        strokeWidth = width;
        return this;
    }

    @NonNull
    public PolygonOptions fillColor(int color) {
        fillColor = color;
        return this;
    }
}
