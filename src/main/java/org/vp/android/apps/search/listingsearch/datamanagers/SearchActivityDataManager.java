/*
 * Keeps one process-wide instance, created when the class loads, so that one screen can set values
 * and another can read them. Each getter and setter passes the caller's object by reference, so
 * both sides share the same list, maps and bitmap. The listings start as an empty list, and the
 * other fields are null until they are set.
 */
package org.vp.android.apps.search.listingsearch.datamanagers;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.HashMap;

import org.vp.android.apps.search.common.helpers.MapOptions;
import org.vp.android.apps.search.common.helpers.VPCriteriaMenu;

/*  This singleton holds inter-Activity search data whilst the process is alive:
*   the loaded listings, the search arguments, a background image and the map settings.
*/

public class SearchActivityDataManager {

    private static final String TAG = SearchActivityDataManager.class.getName();
    /**
     * Created eagerly at class load; the private constructor below blocks any other instance.
     */
    private static SearchActivityDataManager ourInstance = new SearchActivityDataManager();
    /**
     * Starts empty so reads before any set get an empty list rather than null.
     */
    private ArrayList<HashMap<String, Object>> listingsArray = new ArrayList<>();
    /**
     * Null until setSearchArgs is called.
     */
    private HashMap<String, Object> searchArgs;
    private Bitmap backgroundImage;
    private VPCriteriaMenu mapCriteriaMenu;
    private MapOptions mapOptions;

    public static SearchActivityDataManager getInstance() {
        return ourInstance;
    }

    private SearchActivityDataManager() {
    }

    public ArrayList<HashMap<String, Object>> getListingsArray() {
        return listingsArray;
    }

    public void setListingsArray(ArrayList<HashMap<String, Object>> listings) {
        // Replaces the list reference; a later getter returns this same list.
        this.listingsArray = listings;
    }

    public HashMap<String, Object> getSearchArgs() {
        return searchArgs;
    }

    public void setSearchArgs(HashMap<String, Object> searchArgs) {
        this.searchArgs = searchArgs;
    }

    public Bitmap getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(Bitmap bg) {
        this.backgroundImage = bg;
    }

    public VPCriteriaMenu getMapCriteriaMenu() {
        return this.mapCriteriaMenu;
    }

    public void setMapCriteriaMenu(VPCriteriaMenu menu) {
        this.mapCriteriaMenu = menu;
    }

    public MapOptions getMapOptions() {
        return mapOptions;
    }

    public void setMapOptions(MapOptions mapOptions) {
        this.mapOptions = mapOptions;
    }

}
