// Stand-in for play-services-maps' Polyline (the real SDK cannot run under Robolectric): a line the map holds
// until the map is cleared.
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final List<LatLng> points;

    public Polyline(@NonNull PolylineOptions options) {
        points = new ArrayList<>(options.points);
    }

    @NonNull
    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }
}
