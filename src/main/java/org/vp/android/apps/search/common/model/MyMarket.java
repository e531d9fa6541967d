package org.vp.android.apps.search.common.model;

/**
 * A search saved by an earlier release of the app in the my_markets table; tpQuery 0 is a map
 * search and 1 a criteria search, dsQuery the URL that runs it.
 */
public class MyMarket {

    /**
     * The class is immutable: every field is final and set only in the constructor.
     */
    private final int id;
    private final int tpQuery;
    private final String nmQuery;
    private final String dsQuery;
    private final int mapTypeSetting;
    private final String drawing;

    /**
     * Values are stored as given; nothing checks that tpQuery is 0 or 1.
     */
    public MyMarket(int id, int tpQuery, String nmQuery, String dsQuery, int mapTypeSetting, String drawing) {
        this.id = id;
        this.tpQuery = tpQuery;
        this.nmQuery = nmQuery;
        this.dsQuery = dsQuery;
        this.mapTypeSetting = mapTypeSetting;
        this.drawing = drawing;
    }

    public String getNmQuery() {
        return nmQuery;
    }

    public String getDsQuery() {
        return dsQuery;
    }

    public String getDrawing() {
        return drawing;
    }
}
