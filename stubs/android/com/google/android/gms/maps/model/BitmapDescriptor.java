// Stand-in for play-services-maps' BitmapDescriptor (the real SDK cannot run under Robolectric): a marker icon.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public final class BitmapDescriptor {
    @Nullable
    final Bitmap bitmap;

    BitmapDescriptor(@Nullable Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
