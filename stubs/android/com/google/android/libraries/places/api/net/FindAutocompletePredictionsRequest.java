// Stand-in for the Places SDK's FindAutocompletePredictionsRequest (the real one needs Google's server).
package com.google.android.libraries.places.api.net;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.libraries.places.api.model.RectangularBounds;

public final class FindAutocompletePredictionsRequest {
    @Nullable
    final String query;
    @Nullable
    final RectangularBounds locationBias;

    private FindAutocompletePredictionsRequest(@Nullable String query, @Nullable RectangularBounds locationBias) {
        this.query = query;
        this.locationBias = locationBias;
    }

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String query;
        private RectangularBounds locationBias;

        @NonNull
        public Builder setQuery(@Nullable String query) {
            this.query = query;
            return this;
        }

        @NonNull
        public Builder setLocationBias(@Nullable RectangularBounds locationBias) {
            this.locationBias = locationBias;
            return this;
        }

        @NonNull
        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(query, locationBias);
        }
    }
}
