/*
 * Holds a map type number and an ordered list of poi type strings, and converts them to and from a
 * JSONObject under the keys "mapType" and "poiTypes" so they can be kept as instance state.
 * deserialize reads the same keys that serialize writes. A JSON error on either key is printed and
 * does not stop the other key from being read or written.
 */
package org.vp.android.apps.search.common.helpers;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.vp.android.apps.search.common.interfaces.SerializableInstanceStateItem;

public class MapOptions implements Serializable, SerializableInstanceStateItem {

    private static final String _TAG = MapOptions.class.getName();

    private int mapType;
    /**
     * Duplicates are allowed because addPoiType does not check first, and removePoiType drops only
     * the first matching entry.
     */
    private ArrayList<String> poiTypes = new ArrayList<String>();

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public int getMapType() {
        return mapType;
    }

    public int getPoiTypesCount() {
        return poiTypes.size();
    }

    public void addPoiType(String poiType){
        poiTypes.add(poiType);
    }

    public void removePoiType(String poiType) { poiTypes.remove(poiType); }

    public void clearPoiTypes() {
        poiTypes.clear();
    }

    public boolean poiTypesContains(String poiType) {return poiTypes.contains(poiType);}

    /**
     * Returns the live list rather than a copy, so a caller's edits change this object's state and
     * what serialize writes.
     */
    public ArrayList<String> getPoiTypes() {
        return poiTypes;
    }

    @Override
    public JSONObject serialize() {
        JSONObject jsonMapOptions = new JSONObject();

        try {
            jsonMapOptions.put("mapType", mapType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray jsonPoiTypes = new JSONArray();
        for (String poiType: poiTypes) {
            jsonPoiTypes.put(poiType);
        }
        try {
            jsonMapOptions.put("poiTypes", jsonPoiTypes);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonMapOptions;
    }

    @Override
    public void deserialize(JSONObject jsonMapOptions) {

        try {
            // When "mapType" is missing or not an int, the previous mapType is kept.
            mapType = jsonMapOptions.getInt("mapType");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray jsonPoiTypes;
        try {
            jsonPoiTypes = jsonMapOptions.getJSONArray("poiTypes");
        } catch (JSONException e) {
            e.printStackTrace();
            // A missing or non-array "poiTypes" is read as an empty array, so the list ends up
            // empty rather than keeping old entries.
            jsonPoiTypes = new JSONArray();
        }

        // The list is cleared in place rather than replaced, so a list already obtained from
        // getPoiTypes shows the loaded values.
        if (poiTypes != null) {
            poiTypes.clear();
        } else {
            poiTypes = new ArrayList<String>();
        }

        for (int i = 0; i < jsonPoiTypes.length(); ++i) {
            try {
                // An entry that getString rejects is skipped, and the remaining entries still load
                // in order.
                poiTypes.add(jsonPoiTypes.getString(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
