// Stand-in for play-services-maps' MarkerOptions (the real SDK cannot run under Robolectric).
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;

public final class MarkerOptions {
    LatLng position;
    BitmapDescriptor icon;
    String title;
    String snippet;
    boolean visible = true;

    @NonNull
    public MarkerOptions position(@NonNull LatLng latlng) {
        // A null position is stored as is in this stub, unlike the SDK, which throws
        // IllegalArgumentException.
        position = latlng;
        return this;
    }

    @NonNull
    public MarkerOptions icon(BitmapDescriptor iconDescriptor) {
        icon = iconDescriptor;
        return this;
    }

    @NonNull
    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    @NonNull
    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    @NonNull
    public MarkerOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }
}
