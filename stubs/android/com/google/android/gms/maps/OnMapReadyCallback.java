// Stand-in for play-services-maps' OnMapReadyCallback (the real SDK cannot run under Robolectric).
package com.google.android.gms.maps;

import androidx.annotation.NonNull;

public interface OnMapReadyCallback {
    void onMapReady(@NonNull GoogleMap googleMap);
}
