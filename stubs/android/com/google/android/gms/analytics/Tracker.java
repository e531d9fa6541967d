// Stand-in for Google Analytics' Tracker (not in the served play-services-analytics 17.0.0): records each hit,
// with its tracking id, in memory and sends nothing.
package com.google.android.gms.analytics;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Tracker {
    private final String trackingId;
    private final List<Map<String, String>> sentHits = new ArrayList<>();

    Tracker(@NonNull String trackingId) {
        this.trackingId = trackingId;
    }

    public synchronized void send(@NonNull Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(params);
        hit.put("&tid", trackingId);
        sentHits.add(hit);
    }

    /** The hits sent so far, oldest first. */
    @NonNull
    public synchronized List<Map<String, String>> getSentHits() {
        return new ArrayList<>(sentHits);
    }
}
