// Stand-in for Google Analytics' GoogleAnalytics (its classes are not in the served play-services-analytics
// 17.0.0): hands out trackers that keep their hits in memory and send nothing.
package com.google.android.gms.analytics;

import android.content.Context;

import androidx.annotation.NonNull;

public final class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    @NonNull
    public static synchronized GoogleAnalytics getInstance(@NonNull Context context) {
        if (instance == null) instance = new GoogleAnalytics();
        return instance;
    }

    @NonNull
    public Tracker newTracker(@NonNull String trackingId) {
        return new Tracker(trackingId);
    }
}
