package org.vp.android.apps.search.common.datamanagers;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds the rows to pick from for the next VPTablePickerFragment in the same process, outside the arguments Bundle;
 * the reader clears it once read.
 */
public class VPTablePickerFragmentDataManager {

    /**
     * A single process-wide instance, created eagerly. The held rows live only as long as the
     * process.
     */
    private static VPTablePickerFragmentDataManager ourInstance = new VPTablePickerFragmentDataManager();
    private ArrayList<HashMap<String, Object>> values;

    public static VPTablePickerFragmentDataManager getInstance() {
        return ourInstance;
    }

    private VPTablePickerFragmentDataManager() {
    }

    public ArrayList<HashMap<String, Object>> getValues() {
        return values;
    }

    /**
     * This stores the caller's list itself, not a copy, so later changes by the caller show
     * through.
     */
    public void setValues(ArrayList<HashMap<String, Object>> values) {
        this.values = values;
    }

    /**
     * After this, getValues returns null until the next setValues.
     */
    public void clear() {
        values = null;
    }
}
