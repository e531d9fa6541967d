/*
 * Shows a walking-time row: it reads colours, a target coordinate and an optional time from the
 * row's values map, styles a translucent rounded button, and fills its label with the time. When
 * no time is given, it builds a cache key from the last known position and the target, asks
 * DataManager for a cached duration, and otherwise requests a walking route from the maps
 * directions service. The response writes the first leg's duration text into the cache and back
 * into the same values map, so later binds of that row skip the request. A request-in-flight flag
 * and a check on the bound map keep a recycled cell from showing another row's result.
 */
package org.vp.android.apps.search.common.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;
import org.vp.android.apps.search.R;
import org.vp.android.apps.search.common.callbacks.VPCallback;
import org.vp.android.apps.search.common.helpers.AnimationHelper;
import org.vp.android.apps.search.common.helpers.ColorHelper;
import org.vp.android.apps.search.common.helpers.DataManager;
import org.vp.android.apps.search.common.helpers.JsonHelper;
import org.vp.android.apps.search.common.helpers.VPLog;
import org.vp.android.apps.search.common.helpers.VPPublicApiClient;
import org.vp.android.apps.search.data.utils.HashMapHelper;
import org.vp.android.apps.search.data.utils.StringHelper;

public class VPWalkDirectionsTableViewCell extends VPTableViewCell {

    private static final String _TAG = VPWalkDirectionsTableViewCell.class.getName();
    private static final String _DIRECTIONS_MODE = "walking";

    private TextView walkLabel;
    private HashMap<String, Object> values;
    private boolean directionsRequestProcessing;

    private static final String _TIME_UNAVAILABLE = "TIME_UNAVAILABLE";
    /**
     * Shared by every cell; "#.###" keeps at most three decimals and drops trailing zeros, so
     * 40.71234 formats as "40.712" and -74.00597 as "-74.006".
     */
    private static final DecimalFormat df = new DecimalFormat("#.###");

    public VPWalkDirectionsTableViewCell(Object obj, ViewGroup vg) {
        super(obj, vg);
        mView = LayoutInflater.from(ctx).inflate(R.layout.vp_walk_directions_table_view_cell, vg, false);
        // Sets HALF_DOWN on the shared formatter each time a cell is built; cache keys depend on
        // this rounding.
        df.setRoundingMode(RoundingMode.HALF_DOWN);
    }

    @Override
    public void configureCellForValues(final Context ctx, final HashMap<String, Object> values) {
        super.configureCellForValues(ctx, values);
        // Compares map references: binding a different row clears the flag, so that row may start
        // its own request even if the old one is still pending.
        if (this.values != values) {
            directionsRequestProcessing = false;
        }
        this.values = values;

        String colorString = HashMapHelper.getString(values, "BB");
        String textColorString = HashMapHelper.getString(values, "IC");
        String secondaryTextColorString = HashMapHelper.getString(values, "C");
        String time = HashMapHelper.getString(values, "time");
        double resLat = HashMapHelper.getDouble(values, "LL_RES_LAT");
        double resLong = HashMapHelper.getDouble(values, "LL_RES_LONG");
        final String action = HashMapHelper.getString(values, "A");

        // No click handler is attached when the row has no action; a handler set by an earlier
        // bind is not removed here.
        if (values.containsKey("A")) {
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    performActionIfAvailable(action, values);
                }
            });
        }

        // Without "BB" the background is black; with it, the parsed colour, passing white as the
        // fallback.
        int probableColor = Color.BLACK;
        int outputColor;
        int tintColor = Color.WHITE;

        if (values.containsKey("BB")) {
            outputColor = ColorHelper.parseColor(colorString, Color.WHITE);
        } else {
            outputColor = probableColor;
        }

        if (values.containsKey("IC")) {
            ColorHelper.parseColor(textColorString, Color.WHITE);
        }

        if (values.containsKey("C")) {
            tintColor = ColorHelper.parseColor(secondaryTextColorString, Color.WHITE);
        }

        walkLabel = (TextView)mView.findViewById(R.id.walkLabel);
        ImageView icon = (ImageView)mView.findViewById(R.id.icon);

        View buttonContainer = mView.findViewById(R.id.buttonContainer);
        buttonContainer.setBackgroundResource(R.drawable.rounded_walk_directions_view);

        GradientDrawable gradientDrawable = (GradientDrawable)buttonContainer.getBackground();
        gradientDrawable.setCornerRadius(40);
        // Alpha 0xb2 is 178 of 255, about 70% opacity, over the chosen background RGB.
        gradientDrawable.setColor(Color.argb(0xb2, Color.red(outputColor), Color.green(outputColor), Color.blue(outputColor)));

        icon.setColorFilter(tintColor);
        walkLabel.setTextColor(tintColor);

        // only find google directions if not being provided time element
        Double lastKnownLatitude = DataManager.getInstance().getLastKnownLatitude();
        Double lastKnownLongitude = DataManager.getInstance().getLastKnownLongitude();

        // An empty time triggers a cache lookup only with a known origin and a non-zero target; a
        // zero latitude or longitude counts as absent.
        if (time.length() == 0 && lastKnownLatitude != null && lastKnownLongitude != null && resLat != 0d && resLong != 0d) {

            // Key joins the mode, the origin rounded to three decimals and the target as stored,
            // e.g. "walking40.712-74.006" followed by the two target strings, so nearby origins
            // share a cached time.
            String directionsCacheKey = _DIRECTIONS_MODE + df.format(lastKnownLatitude) + df.format(lastKnownLongitude) + HashMapHelper.getString(values, "LL_RES_LAT") + HashMapHelper.getString(values, "LL_RES_LONG");
            time = DataManager.getInstance().getGoogleDirectionsForLocation(directionsCacheKey);

            VPLog.d(_TAG, "time loaded from DataManager: " + time);
        }

        // Reached with no supplied time and either no cached value or a lookup that was skipped.
        if (!StringHelper.isStringValid(time)) {
            // The flag stops a second request from this cell while one is in flight; it is cleared
            // when the callback runs or when the cell is bound to other values.
            if (!directionsRequestProcessing && lastKnownLatitude != null && lastKnownLongitude != null && resLat != 0d && resLong != 0d) {
                directionsRequestProcessing = true;
                final String directionsCacheKey = _DIRECTIONS_MODE + df.format(lastKnownLatitude) + df.format(lastKnownLongitude) + HashMapHelper.getString(values, "LL_RES_LAT") + HashMapHelper.getString(values, "LL_RES_LONG");

                // Origin and destination are each URL-encoded as "lat,long".
                String url = "https://maps.googleapis.com/maps/api/directions/json?key=" +
                        ctx.getString(R.string.google_unrestricted_api_key) + "&" +
                        "mode=" + _DIRECTIONS_MODE + "&" +
                        "origin=" + Uri.encode(lastKnownLatitude + "," + lastKnownLongitude) + "&" +
                        "destination=" + Uri.encode(resLat + "," + resLong);

                VPPublicApiClient.getInstance().get(mView.getContext(), url, new VPCallback() {
                    @Override
                    public void onPostExecute(Object obj) {
                        // Captured before anything else, because the cell may have been rebound to
                        // another row while the request was pending.
                        final boolean stillBound = VPWalkDirectionsTableViewCell.this.values == values;
                        // Cleared first, while the cell still shows these values, so every outcome
                        // below, success or failure, allows a later request.
                        if (stillBound) {
                            directionsRequestProcessing = false;
                        }
                        // Assumes the client passes a map with "IS_SUCCESSFUL", and on success a
                        // "RESPONSE_JSON" object.
                        HashMap<String, Object> publicIoResp = (HashMap<String, Object>)obj;
                        boolean requestSuccess = HashMapHelper.getBoolean(publicIoResp, "IS_SUCCESSFUL");
                        if (requestSuccess) {
                            JSONObject jsonObject = (JSONObject)publicIoResp.get("RESPONSE_JSON");
                            HashMap<String, Object> map = JsonHelper.jsonObjectToHashMap(jsonObject);
                            // Only the first route and its first leg are read; missing routes,
                            // legs or duration text each end in the unavailable state.
                            ArrayList<Object> routes = HashMapHelper.getArrayList(map, "routes");
                            if (routes.size() > 0) {
                                HashMap<String, Object> route = (HashMap<String, Object>) routes.get(0);
                                ArrayList<Object> legs = HashMapHelper.getArrayList(route, "legs");
                                if (legs.size() > 0) {
                                    HashMap<String, Object> leg = (HashMap<String, Object>) legs.get(0);
                                    HashMap<String, Object> dur = HashMapHelper.getHashMap(leg, "duration");
                                    if (dur.containsKey("text")) {
                                        // Cache and row values are updated even when the cell has
                                        // moved on, so the row shows the time when bound again;
                                        // only the label update needs the cell still bound.
                                        DataManager.getInstance().setGoogleDirectionsForLocation(directionsCacheKey, HashMapHelper.getString(dur, "text"));
                                        values.put("time", HashMapHelper.getString(dur, "text"));
                                        if (stillBound) {
                                            AnimationHelper.animateTextChange(mView.getContext(),
                                                    walkLabel,
                                                    "Walking Directions\n" + HashMapHelper.getString(dur, "text") + " from you.");
                                        }
                                    } else {
                                        VPLog.d(_TAG, "Didn't get any duration information from maps.googleapis.com");
                                        setTimeUnavailable(values);
                                    }
                                } else {
                                    VPLog.d(_TAG, "Didn't get any legs from maps.googleapis.com");
                                    setTimeUnavailable(values);
                                }
                            } else {
                                VPLog.d(_TAG, "Didn't get any routes from maps.googleapis.com");
                                setTimeUnavailable(values);
                            }
                        } else {
                            // Any unsuccessful response marks this row unavailable, so it is not
                            // requested again on later binds.
                            VPLog.d(_TAG, "Didn't receive status OK from maps.googleapis.com: " + publicIoResp.get("RESPONSE_CODE"));
                            setTimeUnavailable(values);
                        }
                    }
                });
            } else {

                // Reached when a request from this cell is already pending or an input is missing;
                // these logs show which input was missing before the row is marked unavailable.
                if (DataManager.getInstance().getLastKnownLatitude() == null) {
                    VPLog.d(_TAG, "Last known lat is null");
                }
                if (DataManager.getInstance().getLastKnownLongitude() == null) {
                    VPLog.d(_TAG, "Last known lon is null");
                }
                if (!values.containsKey("LL_RES_LAT")) {
                    VPLog.d(_TAG, "values does not contain LL_RES_LAT");
                }
                if (!values.containsKey("LL_RES_LONG")) {
                    VPLog.d(_TAG, "values does not contain LL_RES_LONG");
                }
                setTimeUnavailable(values);
            }
        } else {

            VPLog.d(_TAG, "Using cached time");

            // A stored unavailable marker shows the unavailable text rather than being printed as
            // a time.
            if (!time.equals(_TIME_UNAVAILABLE)) {
                walkLabel.setText("Walking Directions\n" + time + " from you.");
            } else {
                setTimeUnavailable(values);
            }
        }
    }

    /**
     * Stores the marker in the row's values so later binds show the unavailable text directly
     * instead of requesting again; the label says so while the cell still shows that row.
     */
    private void setTimeUnavailable(HashMap<String, Object> forValues) {
        // Written to the given map even when the cell now shows another row; the label changes
        // only when that map is still the bound one.
        forValues.put("time", _TIME_UNAVAILABLE);
        if (forValues == values) {
            walkLabel.setText("Walking Directions\nTime estimate unavailable.");
        }
    }

}
