// Stand-in for play-services-location's LocationSettingsRequest (fused location needs Play services, which
// Robolectric lacks): the requests whose settings are to be checked.
package com.google.android.gms.location;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class LocationSettingsRequest {
    final List<LocationRequest> requests;
    final boolean alwaysShow;

    private LocationSettingsRequest(List<LocationRequest> requests, boolean alwaysShow) {
        this.requests = requests;
        this.alwaysShow = alwaysShow;
    }

    public static final class Builder {
        private final List<LocationRequest> requests = new ArrayList<>();
        private boolean alwaysShow;

        @NonNull
        public Builder addLocationRequest(@NonNull LocationRequest request) {
            requests.add(request);
            return this;
        }

        @NonNull
        public Builder setAlwaysShow(boolean show) {
            // This is stored but never read, because the settings check in this stub shows no
            // dialog.
            alwaysShow = show;
            return this;
        }

        @NonNull
        public LocationSettingsRequest build() {
            return new LocationSettingsRequest(new ArrayList<>(requests), alwaysShow);
        }
    }
}
