// Stand-in for play-services-maps' GoogleMapOptions (the real SDK cannot run under Robolectric). Nothing is drawn,
// so a lite-mode map is the same as a full one here.
package com.google.android.gms.maps;

public final class GoogleMapOptions {
    public GoogleMapOptions liteMode(boolean enabled) {
        return this;
    }
}
