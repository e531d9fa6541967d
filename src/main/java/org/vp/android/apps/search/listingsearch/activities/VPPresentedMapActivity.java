/*
 * Shows a list of listing records as markers on a Google map, with a header label, a done button
 * and two buttons that switch between the normal and satellite map types. The records are read
 * from the VPPresentedMapActivityDataManager singleton in onCreate, which is then cleared. Across
 * recreation they are kept through InstanceStateHelper under a generated key, while map type and
 * zoom go straight into the Bundle. When getMapAsync delivers the map, onMapReady turns each
 * record into a MapPoint with a hidden marker, starts DrawSignTextTask over the points and moves
 * the camera to fit them. onPause cancels that task and onResume restarts it if it was cancelled.
 */
package org.vp.android.apps.search.listingsearch.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.HashMap;

import org.vp.android.apps.search.R;
import org.vp.android.apps.search.common.activities.UniversalActivity;
import org.vp.android.apps.search.common.helpers.InstanceStateHelper;
import org.vp.android.apps.search.common.helpers.VPLog;
import org.vp.android.apps.search.common.views.tasks.DrawSignTextTask;
import org.vp.android.apps.search.data.utils.HashMapHelper;
import org.vp.android.apps.search.data.utils.VPUtil;
import org.vp.android.apps.search.listingsearch.datamanagers.VPPresentedMapActivityDataManager;
import org.vp.android.apps.search.listingsearch.views.MapPoint;

public class VPPresentedMapActivity extends UniversalActivity implements OnMapReadyCallback
{
    /**
     * Intent extra keys; ARG_OBJECTS is not read here, because the records arrive through the data
     * manager.
     */
    public static final String ARG_OBJECTS = "ARG_OBJECTS";
    public static final String ARG_MAP_TYPE = "ARG_MAP_TYPE";
    private static final String _TAG = VPPresentedMapActivity.class.getName();

    private TextView mapButton;
    private TextView satelliteButton;

    private GoogleMap mMap;
    /**
     * Points built in onMapReady in the same order as objects, and handed to every
     * DrawSignTextTask this activity starts.
     */
    private ArrayList<MapPoint> placedPoints;
    /**
     * Used only when exactly one point is shown; starts at 18 and is replaced by the saved camera
     * zoom after recreation.
     */
    private float zoom;
    /**
     * Map type applied once the map is ready: taken from ARG_MAP_TYPE or from saved state,
     * defaulting to normal.
     */
    private int mapType = GoogleMap.MAP_TYPE_NORMAL;

    private ArrayList<HashMap<String, Object>> objects;
    /**
     * The running DrawSignTextTask, kept so onPause can cancel it and onResume can tell that it
     * was interrupted.
     */
    private AsyncTask drawSignsTask;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vp_presented_map);

        placedPoints = new ArrayList<>();
        zoom = 18;

        Intent intent = getIntent();
        if (intent != null)
        {
            this.mapType = intent.getIntExtra(ARG_MAP_TYPE, GoogleMap.MAP_TYPE_NORMAL);
        }

        // set data
        objects = VPPresentedMapActivityDataManager.getInstance().getObjects();
        // The records are read before the manager is cleared; after recreation they come from
        // InstanceStateHelper rather than from the manager.
        VPPresentedMapActivityDataManager.getInstance().clear();

        // get data
        HashMap<String, Object> header = HashMapHelper.getHashMap(objects, 0);

        // set views
        TextView headerLabel = (TextView)findViewById(R.id.headerLabel);
        TextView doneButton = (TextView)findViewById(R.id.doneButton);
        mapButton = (TextView)findViewById(R.id.mapButton);
        satelliteButton = (TextView)findViewById(R.id.satelliteButton);

        // populate views
        headerLabel.setText(HashMapHelper.getString(header, "HEADER"));

        doneButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                dismiss();
            }
        });

        mapButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                toggleMapStyle(GoogleMap.MAP_TYPE_NORMAL);
            }
        });

        satelliteButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                toggleMapStyle(GoogleMap.MAP_TYPE_SATELLITE);
            }
        });

        // setup map
        SupportMapFragment mapFragment = (SupportMapFragment)getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onPause()
    {
        super.onPause();

        // Only a task that is still pending or running is cancelled; a finished task is left as it
        // is, so onResume will not start it again.
        if (drawSignsTask != null && drawSignsTask.getStatus() != AsyncTask.Status.FINISHED)
        {
            drawSignsTask.cancel(true);
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // isCancelled is true only for a task cancelled in onPause, so a fresh task over the same
        // placedPoints starts exactly when drawing was interrupted. A null task, meaning the map
        // is not ready yet, is left to onMapReady.
        if (drawSignsTask != null && drawSignsTask.isCancelled())
        {
            drawSignsTask = new DrawSignTextTask(this, placedPoints, null).execute();
        }
    }

    @Override
    public void onBackPressed()
    {
        dismiss();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState)
    {
        super.onSaveInstanceState(savedInstanceState);

        // save data
        String key = InstanceStateHelper.generateInstanceKey();
        // Only the key goes into the Bundle; InstanceStateHelper writes the list itself under that
        // key and the name "objects".
        savedInstanceState.putString("INSTANCE_STATE_KEY", key);
        if (objects != null)
        {
            InstanceStateHelper.saveArrayList(this, key, "objects", objects);
        }

        // Before onMapReady there is no map, so map type and zoom are not saved and a restore
        // keeps the defaults.
        if (mMap != null)
        {
            savedInstanceState.putInt("mapType", mMap.getMapType());
            savedInstanceState.putFloat("mapZoom", mMap.getCameraPosition().zoom);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState)
    {
        super.onRestoreInstanceState(savedInstanceState);

        if (savedInstanceState.containsKey("INSTANCE_STATE_KEY"))
        {
            String key = savedInstanceState.getString("INSTANCE_STATE_KEY");

            objects = InstanceStateHelper.restoreArrayList(this, key, "objects");
            TextView headerLabel = (TextView)findViewById(R.id.headerLabel);
            // The first record supplies the header text, as in onCreate; onMapReady also places it
            // as a map point like every other record.
            headerLabel.setText(HashMapHelper.getString(HashMapHelper.getHashMap(objects, 0), "HEADER"));

            // clean up
            InstanceStateHelper.deleteWithInstanceStateKey(this, key);
            // The stored copy is deleted and the key removed once read, so each saved list is
            // restored at most once.
            savedInstanceState.remove("INSTANCE_STATE_KEY");
        }

        if (savedInstanceState.containsKey("mapType"))
        {
            this.mapType = savedInstanceState.getInt("mapType", GoogleMap.MAP_TYPE_NORMAL);
        }
        // A saved zoom affects only the single-point case in onMapReady.
        if (savedInstanceState.containsKey("mapZoom"))
        {
            this.zoom = savedInstanceState.getFloat("mapZoom");
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap)
    {
        mMap = googleMap;
        // mapType holds the intent or restored value here; updateButtonColors then reads the type
        // back from the map itself.
        mMap.setMapType(mapType);
        updateButtonColors();

        // grab map points and place them
        for (HashMap<String, Object> current : objects)
        {
            // Each record supplies LL_RES_LAT and LL_RES_LONG for the position; the listing price
            // is passed through VPUtil.SIFormat for display.
            MapPoint temp = new MapPoint(new LatLng(HashMapHelper.getDouble(current, "LL_RES_LAT"), HashMapHelper.getDouble(current, "LL_RES_LONG")));
            temp.setCD_MLS(HashMapHelper.getString(current, "L_CD_MLS"));
            temp.setDisplayPrice(VPUtil.SIFormat(HashMapHelper.getString(current, "L_LISTING_PRICE_UNFORMATTED")));
            temp.setSign(HashMapHelper.getString(current, "sign"));
            temp.setTitle(HashMapHelper.getString(current, "MAP_TITLE"));
            temp.setSubtitle(HashMapHelper.getString(current, "MAP_SUBTITLE"));
            temp.setIsActive(true);

            String status = HashMapHelper.getString(current, "L_LISTINGSTATUS");
            // A Sold listing is marked inactive and shows its sale price in place of the listing
            // price.
            if (status.equals("Sold"))
            {
                temp.setIsActive(false);
                temp.setDisplayPrice(VPUtil.SIFormat(HashMapHelper.getString(current, "LSALE_AMT_SALE_PRICE_UNFORMATTED")));
            }
            temp.setListObject(current);

            // Markers are created hidden, with the title and subtitle as info-window text.
            // DrawSignTextTask is started below, only after every point has its marker.
            temp.setMarker(mMap.addMarker(new MarkerOptions().position(temp.getCoordinate()).title(temp.getTitle()).snippet(temp.getSubtitle()).visible(false)));
            placedPoints.add(temp);
        }

        drawSignsTask = new DrawSignTextTask(this, placedPoints, null).execute();

        // zoom map
        if (placedPoints.size() > 0)
        {
            // With one point the camera centres on it at the current zoom, which is 18 unless a
            // value was restored.
            if (placedPoints.size() == 1)
            {
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(placedPoints.get(0).getCoordinate(), zoom));
            }
            else
            {
                // Bounding box of all points, seeded from the first one. For (10,20), (12,18),
                // (11,25) the loop gives MIN_LAT 10, MAX_LAT 12, MIN_LONG 18 and MAX_LONG 25. The
                // else-if is enough because a value above the current maximum cannot also be below
                // the minimum.
                double MAX_LAT = placedPoints.get(0).getCoordinate().latitude;
                double MIN_LAT = placedPoints.get(0).getCoordinate().latitude;
                double MAX_LONG = placedPoints.get(0).getCoordinate().longitude;
                double MIN_LONG = placedPoints.get(0).getCoordinate().longitude;
                for (MapPoint currMapPoint : placedPoints)
                {
                    LatLng currLatLng = currMapPoint.getCoordinate();
                    if (currLatLng.latitude > MAX_LAT)
                    {
                        MAX_LAT = currLatLng.latitude;
                    }
                    else if (currLatLng.latitude < MIN_LAT)
                    {
                        MIN_LAT = currLatLng.latitude;
                    }

                    if (currLatLng.longitude > MAX_LONG)
                    {
                        MAX_LONG = currLatLng.longitude;
                    }
                    else if (currLatLng.longitude < MIN_LONG)
                    {
                        MIN_LONG = currLatLng.longitude;
                    }
                }
                LatLngBounds currBounds = new LatLngBounds(new LatLng(MIN_LAT, MIN_LONG), new LatLng(MAX_LAT, MAX_LONG));
                // The box is fitted into the full display width and height, with 20dp of padding
                // converted to pixels by VPUtil.dpToPx.
                mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(currBounds, getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels, VPUtil.dpToPx(20, getResources())));
            }
        }
    }

    /**
     * Shared exit for the done button and back: finish, then a slide-out-to-bottom exit with no
     * entering animation.
     */
    private void dismiss()
    {
        VPLog.d(_TAG, "--- Start dismiss ---");

        finish();
        overridePendingTransition(0, R.anim.slide_out_to_bottom);
    }

    private void toggleMapStyle(int mapType)
    {
        VPLog.d(_TAG, "--- Start toggleMapStyle ---");

        // The buttons are recoloured from the type the map reports after the change.
        mMap.setMapType(mapType);
        updateButtonColors();
    }

    private void updateButtonColors()
    {
        GradientDrawable mapButtonBackground = (GradientDrawable) mapButton.getBackground();
        GradientDrawable satelliteButtonBackground = (GradientDrawable) satelliteButton.getBackground();
        // The active type's button is filled blue with white text, and the other is fully
        // transparent with blue text; both keep a 1dp blue border. Map types other than normal and
        // satellite leave the colours unchanged.
        switch (mMap.getMapType())
        {
            case GoogleMap.MAP_TYPE_NORMAL:
            {
                mapButtonBackground.setColor(Color.BLUE);
                mapButtonBackground.setStroke(VPUtil.dpToPx(1, getResources()), Color.BLUE);
                mapButton.setTextColor(Color.WHITE);

                satelliteButtonBackground.setColor(0x00000000);
                satelliteButtonBackground.setStroke(VPUtil.dpToPx(1, getResources()), Color.BLUE);
                satelliteButton.setTextColor(Color.BLUE);
                break;
            }
            case GoogleMap.MAP_TYPE_SATELLITE:
            {
                mapButtonBackground.setColor(0x00000000);
                mapButtonBackground.setStroke(VPUtil.dpToPx(1, getResources()), Color.BLUE);
                mapButton.setTextColor(Color.BLUE);

                satelliteButtonBackground.setColor(Color.BLUE);
                satelliteButtonBackground.setStroke(VPUtil.dpToPx(1, getResources()), Color.BLUE);
                satelliteButton.setTextColor(Color.WHITE);
                break;
            }
        }
    }
}
