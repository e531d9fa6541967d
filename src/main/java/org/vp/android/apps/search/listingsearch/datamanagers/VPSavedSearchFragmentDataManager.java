package org.vp.android.apps.search.listingsearch.datamanagers;

import org.vp.android.apps.search.listingsearch.model.VPSavedSearch;

/**
 * Holds the saved search being edited for the next VPSavedSearchFragment in the same process, outside the arguments Bundle;
 * the reader clears it once read.
 */
public class VPSavedSearchFragmentDataManager {

    /**
     * Lives only as long as the process; after a restart getExistingSearch returns null.
     */
    private static VPSavedSearchFragmentDataManager ourInstance = new VPSavedSearchFragmentDataManager();
    private VPSavedSearch existingSearch;

    public static VPSavedSearchFragmentDataManager getInstance() {
        return ourInstance;
    }

    private VPSavedSearchFragmentDataManager() {
    }

    public VPSavedSearch getExistingSearch() {
        return existingSearch;
    }

    public void setExistingSearch(VPSavedSearch existingSearch) {
        this.existingSearch = existingSearch;
    }

    /**
     * Readers should call this after reading, or a new search opens as an edit.
     */
    public void clear() {
        existingSearch = null;
    }
}
