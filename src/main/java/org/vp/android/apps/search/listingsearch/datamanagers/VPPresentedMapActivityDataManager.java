package org.vp.android.apps.search.listingsearch.datamanagers;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds the listings to show on the map for the next VPPresentedMapActivity in the same process, outside the arguments Bundle;
 * the reader clears it once read.
 */
public class VPPresentedMapActivityDataManager {

    /**
     * Lives only as long as the process; after a restart getObjects returns null.
     */
    private static VPPresentedMapActivityDataManager ourInstance = new VPPresentedMapActivityDataManager();
    private ArrayList<HashMap<String, Object>> objects;

    public static VPPresentedMapActivityDataManager getInstance() {
        return ourInstance;
    }

    private VPPresentedMapActivityDataManager() {
    }

    public ArrayList<HashMap<String, Object>> getObjects() {
        return objects;
    }

    public void setObjects(ArrayList<HashMap<String, Object>> objects) {
        this.objects = objects;
    }

    /**
     * Readers should call this after reading, or the next activity shows stale listings.
     */
    public void clear() {
        objects = null;
    }
}
