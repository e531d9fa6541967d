// Stand-in for the Places SDK's AutocompletePrediction (the real one needs Google's server): a place that
// matches the query, named by its id.
package com.google.android.libraries.places.api.model;

import androidx.annotation.NonNull;

public final class AutocompletePrediction {
    private final String placeId;

    public AutocompletePrediction(@NonNull String placeId) {
        this.placeId = placeId;
    }

    @NonNull
    public String getPlaceId() {
        return placeId;
    }
}
