// Stand-in for the Places SDK's Place (the real one needs Google's server): a place with the fields that were
// asked for; fields not asked for are null, as with the real service.
package com.google.android.libraries.places.api.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public final class Place {
    public enum Field { FORMATTED_ADDRESS, LOCATION }

    @Nullable
    private final String address;
    @Nullable
    private final LatLng latLng;

    public Place(@NonNull String address, @NonNull LatLng latLng, @NonNull List<Field> fields) {
        this.address = fields.contains(Field.FORMATTED_ADDRESS) ? address : null;
        this.latLng = fields.contains(Field.LOCATION) ? latLng : null;
    }

    @Nullable
    public String getFormattedAddress() {
        return address;
    }

    @Nullable
    public LatLng getLocation() {
        return latLng;
    }
}
