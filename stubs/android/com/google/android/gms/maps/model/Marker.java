// Stand-in for play-services-maps' Marker (the real SDK cannot run under Robolectric): a marker the map holds.
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Marker {
    private final LatLng position;
    private final String title;
    private BitmapDescriptor icon;
    private boolean visible;
    @Nullable
    private Object tag;

    public Marker(@NonNull MarkerOptions options) {
        position = options.position;
        title = options.title;
        // The icon is only stored here and never drawn, whereas the SDK's marker shows it on the
        // map.
        icon = options.icon;
        visible = options.visible;
    }

    @NonNull
    public LatLng getPosition() {
        return position;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    public void setIcon(BitmapDescriptor iconDescriptor) {
        icon = iconDescriptor;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Nullable
    public Object getTag() {
        return tag;
    }

    public void setTag(@Nullable Object tag) {
        this.tag = tag;
    }
}
