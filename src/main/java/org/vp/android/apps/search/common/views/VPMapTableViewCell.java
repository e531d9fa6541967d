/*
 * Shows a static map image for a listing's coordinates, with road and satellite toggle buttons and
 * a tappable sign image. configureCellForValues copies the coordinates and style choice from the
 * values map into fields, then loads the map, draws the sign and wires the buttons. The map loader
 * reads those fields, so they must be set first. A toggle changes SELECTED, reloads the map,
 * writes the new style back into the values map and repaints both buttons.
 */
package org.vp.android.apps.search.common.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.HashMap;

import org.vp.android.apps.search.R;
import org.vp.android.apps.search.common.helpers.VPLog;
import org.vp.android.apps.search.common.views.transformations.DrawSignTransformation;
import org.vp.android.apps.search.data.utils.HashMapHelper;
import org.vp.android.apps.search.data.utils.VPUtil;

public class VPMapTableViewCell extends VPTableViewCell {

    private static final String _TAG = "org.vp.android.apps.search.common.views.VPMapTableViewCell";

    private TextView mapButton;
    private TextView satelliteButton;
    private ImageView signView;
    // Status
    private int SELECTED;

    // Map view
    private ImageView mapImage;

    // Stored values
    private String LL_RES_LAT, LL_RES_LONG;

    // Size
    private int mapWidth;
    private int mapHeight;
    /**
     * Holds the map from the last configure call. loadMapImageRemote checks the coordinates in it,
     * so it must be assigned before that call.
     */
    private HashMap<String, Object> values;

    public VPMapTableViewCell(Object index, ViewGroup parent) {
        super(index, parent);

        mView = LayoutInflater.from(ctx).inflate(R.layout.vp_map_table_view_cell, parent, false);

        mapImage = mView.findViewById(R.id.mapImage);

        signView = mView.findViewById(R.id.signView);

        mapButton = mView.findViewById(R.id.mapButton);
        satelliteButton = mView.findViewById(R.id.satelliteButton);

        mapWidth = ctx.getResources().getDisplayMetrics().widthPixels;

        mapHeight = VPUtil.dpToPx(230, ctx.getResources());

        // On tablets the map is 320 dp tall instead of 230 dp.
        if (ctx.getResources().getBoolean(R.bool.is_tablet)) {
             mapHeight = VPUtil.dpToPx(320, ctx.getResources());
        }

        // Set the layout dimensions
        mapImage.getLayoutParams().height = mapHeight;
        // The cell and the image share one height, set once here; configure calls never change it.
        mView.getLayoutParams().height = mapHeight;

    }

    @Override
    public void configureCellForValues(Context context, final HashMap<String, Object> values) {
        super.configureCellForValues(context, values);

        VPLog.d(_TAG, "--- Start configureCellForValues ---");

        this.values = values;

        LL_RES_LAT = HashMapHelper.getString(values, "LL_RES_LAT");
        LL_RES_LONG = HashMapHelper.getString(values, "LL_RES_LONG");
        // SELECTED 0 loads the road map and any other value loads satellite, but the buttons are
        // colored only for 0 and 1.
        SELECTED = HashMapHelper.getInt(values, "SELECTED");



        // Load the map image from Google static maps
        loadMapImageRemote();

        // Generate the sign
        signImage(values);

        // Button toggles
        mapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleMapStyle(mapButton.getId(), values);
            }
        });

        satelliteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleMapStyle(satelliteButton.getId(), values);
            }
        });

        // Sign tap
        signView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                didTapSign(values);
            }
        });

        updateButtonColors();

    }


    private void loadMapImageRemote() {

        // Both coordinates must read as nonzero numbers. If either is 0.0, no request is made and
        // the image area is filled with the accent color. The request itself uses the raw
        // coordinate strings.
        if (HashMapHelper.getDouble(values, "LL_RES_LAT") != 0.0  && HashMapHelper.getDouble(values, "LL_RES_LONG") != 0.0) {

            int mapZoom = 16;

            // Map style
            String mapStyle;
            if (SELECTED == 0) {
                mapStyle = "roadmap";
            } else {
                mapStyle = "satellite";
            }

            // Google endpoint
            String googleEndpoint = "https://maps.googleapis.com/maps/api/staticmap?center=" + LL_RES_LAT + "," + LL_RES_LONG + "&zoom=" + mapZoom + "&scale=4&size=640x640&key=" + ctx.getString(R.string.google_maps_key) + "&maptype=" + mapStyle;


            // Load Map Image
            Picasso.get().load(googleEndpoint)
                    .placeholder(R.drawable.loading_small)
                    .error(R.drawable.download_error)
                    .into(mapImage);
        } else {
            mapImage.setBackgroundColor(ctx.getResources().getColor(R.color.colorAccent));
        }

    }

    private void updateButtonColors() {

        final GradientDrawable mapButtonBackground = (GradientDrawable) mapButton.getBackground();
        final GradientDrawable satelliteButtonBackground = (GradientDrawable) satelliteButton.getBackground();

        // The chosen button is filled blue with white text and the other is transparent with blue
        // text; both keep a 1 dp blue outline.
        switch (SELECTED) {
            case 0:
                mapButtonBackground.setColor(Color.BLUE);
                mapButtonBackground.setStroke(VPUtil.dpToPx(1, ctx.getResources()), Color.BLUE);
                mapButton.setTextColor(Color.WHITE);

                satelliteButtonBackground.setColor(Color.TRANSPARENT);
                satelliteButtonBackground.setStroke(VPUtil.dpToPx(1, ctx.getResources()), Color.BLUE);
                satelliteButton.setTextColor(Color.BLUE);
                break;
            case 1:
                mapButtonBackground.setColor(Color.TRANSPARENT);
                mapButtonBackground.setStroke(VPUtil.dpToPx(1, ctx.getResources()), Color.BLUE);
                mapButton.setTextColor(Color.BLUE);

                satelliteButtonBackground.setColor(Color.BLUE);
                satelliteButtonBackground.setStroke(VPUtil.dpToPx(1, ctx.getResources()), Color.BLUE);
                satelliteButton.setTextColor(Color.WHITE);
                break;
        }

    }

    private void toggleMapStyle(int tappedButton, HashMap<String, Object> values) {

        VPLog.d(_TAG, "--- Start toggleMapStyle ---");

        // A tap changes something only when it picks the style not already shown; tapping the
        // active button just repaints the buttons.
        if (SELECTED == 1 && tappedButton == R.id.mapButton) {
            SELECTED = 0;

            // Load the map
            loadMapImageRemote();

            // Writing the choice into the map lets a later configure call with the same map keep
            // the chosen style.
            values.put("SELECTED", SELECTED);

        } else if (SELECTED == 0 && tappedButton == R.id.satelliteButton) {
            SELECTED = 1;

            // Load the map
            loadMapImageRemote();

            values.put("SELECTED", SELECTED);

        }

        updateButtonColors();

    }

    /**
     * The drawable is looked up by name as "sign_" plus the "sign" value, so a value "A" looks for
     * "sign_A".
     */
    private void signImage(HashMap<String, Object> values) {

        // Sign
        String agentImageString = "sign_"+ HashMapHelper.getString(values, "sign");
        String priceString = VPUtil.SIFormat(HashMapHelper.getString(values, "price"));

        // Load the sign drawable if it exists
        final int resId = VPUtil.getIdentifierWithString(mView.getContext(), agentImageString ,"drawable");

        // A found resource is drawn through DrawSignTransformation with the VPUtil.SIFormat price
        // and the "lat,long" text, then resized to 50 by 50 dp. A missing resource shows the
        // download-error image instead.
        if (resId > 0) {
            VPLog.d(_TAG, "signImage: " + agentImageString);
            Picasso.get().load(resId)
                    .transform(new DrawSignTransformation(ctx, priceString, LL_RES_LAT + "," +LL_RES_LONG))
                    .resize(VPUtil.dpToPx(50, ctx.getResources()), VPUtil.dpToPx(50, ctx.getResources()))
                    .into(signView);
        } else {
            signView.setImageResource(R.drawable.download_error);
        }

    }

    private void didTapSign(HashMap<String, Object> values) {

        VPLog.d(_TAG, "--- Start didTapSign ---");

        performActionIfAvailable("viewMapTap", values);
    }

}
