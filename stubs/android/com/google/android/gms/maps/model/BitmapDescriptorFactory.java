// Stand-in for play-services-maps' BitmapDescriptorFactory (the real SDK cannot run under Robolectric).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    @NonNull
    public static BitmapDescriptor fromBitmap(Bitmap image) {
        // This needs no setup, unlike the real factory, which throws until the maps SDK is
        // initialised.
        return new BitmapDescriptor(image);
    }
}
