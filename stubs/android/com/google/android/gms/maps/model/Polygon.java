// Stand-in for play-services-maps' Polygon (the real SDK cannot run under Robolectric): a polygon the map
// holds until it is removed or the map is cleared.
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Polygon {
    private final List<LatLng> points;
    private final Collection<Polygon> shownOn;

    /** shownOn is the map's list of polygons, which this polygon leaves on remove(). */
    public Polygon(@NonNull PolygonOptions options, @NonNull Collection<Polygon> shownOn) {
        points = new ArrayList<>(options.points);
        this.shownOn = shownOn;
    }

    @NonNull
    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void remove() {
        shownOn.remove(this);
    }
}
