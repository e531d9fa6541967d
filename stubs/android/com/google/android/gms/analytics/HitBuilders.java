// Stand-in for Google Analytics' HitBuilders (not in the served play-services-analytics 17.0.0): builds the
// parameters of an event hit under their Measurement Protocol names.
package com.google.android.gms.analytics;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public final class HitBuilders {
    private HitBuilders() {
    }

    public static final class EventBuilder {
        private final Map<String, String> params = new HashMap<>();

        public EventBuilder() {
            params.put("&t", "event");
        }

        @NonNull
        public EventBuilder setCategory(@NonNull String category) {
            params.put("&ec", category);
            return this;
        }

        @NonNull
        public EventBuilder setAction(@NonNull String action) {
            params.put("&ea", action);
            return this;
        }

        @NonNull
        public EventBuilder setLabel(@NonNull String label) {
            params.put("&el", label);
            return this;
        }

        @NonNull
        public Map<String, String> build() {
            return new HashMap<>(params);
        }
    }
}
