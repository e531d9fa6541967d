package org.vp.android.apps.search.listingsearch.datamanagers;

import org.vp.android.apps.search.common.helpers.VPCriteriaMenuItem;

/**
 * Holds the keyword criteria menu item for the next VPLSKeywordFieldFragment in the same process, outside the arguments Bundle;
 * the reader clears it once read.
 */
public class VPLSKeywordFieldFragmentDataManager {

    /**
     * Lives only as long as the process; after a restart getCriteriaMenuItem returns null.
     */
    private static VPLSKeywordFieldFragmentDataManager ourInstance = new VPLSKeywordFieldFragmentDataManager();
    private VPCriteriaMenuItem criteriaMenuItem;

    public static VPLSKeywordFieldFragmentDataManager getInstance() {
        return ourInstance;
    }

    private VPLSKeywordFieldFragmentDataManager() {
    }

    public VPCriteriaMenuItem getCriteriaMenuItem() {
        return criteriaMenuItem;
    }

    public void setCriteriaMenuItem(VPCriteriaMenuItem criteriaMenuItem) {
        this.criteriaMenuItem = criteriaMenuItem;
    }

    /**
     * Readers should call this after reading, or the next fragment sees a stale item.
     */
    public void clear() {
        criteriaMenuItem = null;
    }
}
