// Stand-in for the Places SDK's Places (the real one needs Google's server): makes clients that answer from
// the small place list in net/PlaceList.java.
package com.google.android.libraries.places.api;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private Places() {
    }

    @NonNull
    public static PlacesClient createClient(@NonNull Context context) {
        // Works without initialize; the real call throws until Places is initialized.
        return new PlacesClient();
    }
}
