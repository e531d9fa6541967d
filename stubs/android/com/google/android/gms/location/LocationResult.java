// Stand-in for play-services-location's LocationResult (fused location needs Play services, which Robolectric
// lacks): the fixes of one delivery, oldest first.
package com.google.android.gms.location;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class LocationResult {
    private final List<Location> locations;

    LocationResult(@NonNull List<Location> locations) {
        this.locations = new ArrayList<>(locations);
    }

    @NonNull
    public List<Location> getLocations() {
        return new ArrayList<>(locations);
    }

    @Nullable
    public Location getLastLocation() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }

    @NonNull
    @Override
    public String toString() {
        return "LocationResult" + locations;
    }
}
