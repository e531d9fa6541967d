// Stand-in for play-services-maps' CameraUpdate (the real SDK cannot run under Robolectric): a camera move,
// worked out against the map it is applied to.
package com.google.android.gms.maps;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Move {
        @NonNull
        CameraPosition positionFor(@NonNull GoogleMap map);
    }

    final Move move;

    CameraUpdate(@NonNull Move move) {
        this.move = move;
    }
}
