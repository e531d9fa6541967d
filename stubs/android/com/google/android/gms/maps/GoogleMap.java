// Stand-in for play-services-maps' GoogleMap (the real SDK needs Play services and cannot draw or call back
// under Robolectric): it draws nothing, but keeps the camera, the padding, the map type and the markers,
// polygons and polylines added to it, answers projections from them, and turns taps and drags on its view
// into marker clicks, map clicks and gesture camera moves. Camera listeners are called on the main looper.
package com.google.android.gms.maps;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_HYBRID = 4;

    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;

    public interface OnMapClickListener {
        void onMapClick(@NonNull LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(@NonNull Marker marker);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    private View view;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0.0, 0.0), MIN_ZOOM, 0f, 0f);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private int paddingLeft, paddingTop, paddingRight, paddingBottom;
    @Nullable
    private OnMarkerClickListener onMarkerClickListener;
    @Nullable
    private OnMapClickListener onMapClickListener;
    @Nullable
    private OnCameraMoveStartedListener onCameraMoveStartedListener;

    /** The map shown in this view; its size, or the screen's before layout, is the map's size. */
    GoogleMap(@NonNull View view) {
        attach(view);
    }

    /** Shows this map, with its camera, markers and shapes, in a new view of the same fragment. */
    void attach(@NonNull View view) {
        this.view = view;
        view.setOnTouchListener(new Touches());
    }

    public void moveCamera(@NonNull CameraUpdate update) {
        moveCamera(update.move.positionFor(this), OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
    }

    /** The move is made at once; listeners hear of it as of any camera move. */
    public void animateCamera(@NonNull CameraUpdate update) {
        moveCamera(update);
    }

    private void moveCamera(CameraPosition position, int reason) {
        float zoom = Float.isNaN(position.zoom) ? MIN_ZOOM : Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, position.zoom));
        camera = new CameraPosition(position.target, zoom, position.tilt, position.bearing);
        OnCameraMoveStartedListener listener = onCameraMoveStartedListener;
        if (listener != null) mainHandler.post(() -> listener.onCameraMoveStarted(reason));
    }

    @NonNull
    public CameraPosition getCameraPosition() {
        return camera;
    }

    @NonNull
    public Projection getProjection() {
        return new Projection(camera, width(), height(), density(),
                paddingLeft + paddedWidth() / 2, paddingTop + paddedHeight() / 2);
    }

    /** Padding moves the camera target to the middle of the area inside it. */
    public void setPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
    }

    int width() {
        return view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
    }

    int height() {
        return view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels;
    }

    int paddedWidth() {
        return width() - paddingLeft - paddingRight;
    }

    int paddedHeight() {
        return height() - paddingTop - paddingBottom;
    }

    float density() {
        return view.getResources().getDisplayMetrics().density;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        // This only stores the flag, with no permission check and no dot drawn; the real call
        // throws SecurityException without a location permission.
        myLocationEnabled = enabled;
    }

    @NonNull
    public UiSettings getUiSettings() {
        return uiSettings;
    }

    @NonNull
    public Marker addMarker(@NonNull MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    @NonNull
    public Polygon addPolygon(@NonNull PolygonOptions options) {
        Polygon polygon = new Polygon(options, polygons);
        polygons.add(polygon);
        return polygon;
    }

    @NonNull
    public Polyline addPolyline(@NonNull PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    /** Removes every marker, polygon and polyline. */
    public void clear() {
        markers.clear();
        polygons.clear();
        polylines.clear();
    }

    /** What is on the map now, in the order it was added. */
    @NonNull
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    @NonNull
    public List<Polygon> getPolygons() {
        return new ArrayList<>(polygons);
    }

    @NonNull
    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    public void setOnMarkerClickListener(@Nullable OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMapClickListener(@Nullable OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnCameraMoveStartedListener(@Nullable OnCameraMoveStartedListener listener) {
        onCameraMoveStartedListener = listener;
    }

    /** Nothing is drawn, so the map counts as loaded at once: the callback is posted on the main looper. */
    public void setOnMapLoadedCallback(@Nullable OnMapLoadedCallback callback) {
        if (callback != null) mainHandler.post(callback::onMapLoaded);
    }

    /** A tap hits the topmost visible marker within 24 dp either side of its point, from 48 dp above it to 8 dp below. */
    private void tap(float x, float y) {
        Projection projection = getProjection();
        float touch = 24 * density();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            Point at = projection.toScreenLocation(marker.getPosition());
            if (marker.isVisible() && Math.abs(x - at.x) <= touch && y <= at.y + touch / 3 && y >= at.y - 2 * touch) {
                OnMarkerClickListener listener = onMarkerClickListener;
                if (listener == null || !listener.onMarkerClick(marker)) {
                    // By default this only centres the marker; the real map also opens the
                    // marker's info window.
                    moveCamera(new CameraPosition(marker.getPosition(), camera.zoom, camera.tilt, camera.bearing),
                            OnCameraMoveStartedListener.REASON_API_ANIMATION);
                }
                return;
            }
        }
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(projection.fromScreenLocation(new Point(Math.round(x), Math.round(y))));
        }
    }

    /** A drag moves the camera with the finger, unless scroll gestures are off. */
    private final class Touches implements View.OnTouchListener {
        private float downX, downY, lastX, lastY;
        private boolean dragging;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only single-finger drags and taps are handled here, so pinch, double-tap zoom and
            // rotation never change the camera, whatever the zoom setting.
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = lastX = event.getX();
                    downY = lastY = event.getY();
                    dragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                    if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > slop) {
                        dragging = true;
                    }
                    if (dragging && uiSettings.isScrollGesturesEnabled()) {
                        Point target = getProjection().toScreenLocation(camera.target);
                        LatLng moved = getProjection().fromScreenLocation(new Point(
                                Math.round(target.x - (event.getX() - lastX)), Math.round(target.y - (event.getY() - lastY))));
                        moveCamera(new CameraPosition(moved, camera.zoom, camera.tilt, camera.bearing),
                                OnCameraMoveStartedListener.REASON_GESTURE);
                    }
                    lastX = event.getX();
                    lastY = event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    if (!dragging) tap(event.getX(), event.getY());
                    break;
                default:
                    break;
            }
            return true;
        }
    }
}
