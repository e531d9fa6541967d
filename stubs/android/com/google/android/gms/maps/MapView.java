// Stand-in for play-services-maps' MapView (the real SDK cannot run under Robolectric): a plain FrameLayout
// holding a stand-in GoogleMap from onCreate to onDestroy; onMapReady is posted on the main looper.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    @Nullable
    private GoogleMap map;

    public MapView(@NonNull Context context) {
        super(context);
    }

    public MapView(@NonNull Context context, @Nullable GoogleMapOptions options) {
        super(context);
    }

    public void getMapAsync(@NonNull OnMapReadyCallback callback) {
        if (map != null) deliver(callback);
        else waiting.add(callback);
    }

    private void deliver(OnMapReadyCallback callback) {
        GoogleMap ready = map;
        mainHandler.post(() -> {
            if (map == ready) callback.onMapReady(ready);
        });
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (map == null) map = new GoogleMap(this);
        for (OnMapReadyCallback callback : waiting) deliver(callback);
        waiting.clear();
    }

    // Nothing is drawn, so there is nothing to start, resume, pause or stop.
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        map = null;
        waiting.clear();
    }
}
