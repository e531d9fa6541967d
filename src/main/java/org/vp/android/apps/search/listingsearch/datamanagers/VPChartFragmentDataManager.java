package org.vp.android.apps.search.listingsearch.datamanagers;

import java.util.HashMap;

/**
 * Holds the stats map for the next VPChartFragment in the same process, outside the arguments Bundle.
 */
public class VPChartFragmentDataManager {

    /**
     * Lives only as long as the process; after a restart getStats returns null.
     */
    private static VPChartFragmentDataManager ourInstance = new VPChartFragmentDataManager();
    private HashMap<String, Object> stats;

    public static VPChartFragmentDataManager getInstance() {
        return ourInstance;
    }

    private VPChartFragmentDataManager() {
    }

    /**
     * Returns the stored map itself, and nothing clears it until setStats replaces it.
     */
    public HashMap<String, Object> getStats() {
        return stats;
    }

    public void setStats(HashMap<String, Object> stats) {
        this.stats = stats;
    }
}
