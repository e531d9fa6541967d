/*
 * Declares a store for per-user search state through getter and setter pairs: sort order and
 * direction, client agent, recently viewed items, incoming search, the notification prompt and
 * last known location. Its three String constants are implicitly public, static and final.
 */
package org.vp.android.apps.search.data.helpers;

import android.location.Location;

import java.util.ArrayList;

public interface BaseDataManager  {

    String _LAST_KNOWN_LAT = "LAST_KNOWN_LAT";
    String _LAST_KNOWN_LON = "LAST_KNOWN_LON";
    String INSTANCE_STATE_KEY = "DataManager";

    String getGoogleDirectionsForLocation(String briefAddress);
    void setGoogleDirectionsForLocation(String briefAddress, String source);

    String getSort();

    void setSort(String sort);

    String getAscDesc();

    void setAscDesc(String ascDesc);

    String getClientAgent();

    void setClientAgent(String client);

    String getClientAgentImage();

    void setClientAgentImage(String image);

    String getClientId();

    void setClientId(String id);

    /**
     * The getter returns ArrayList<String>, but the setter takes a raw ArrayList, so element types
     * passed in are not checked at compile time.
     */
    ArrayList<String> getRecentlyViewedSet();

    void setRecentlyViewed(ArrayList viewed);

    String getIncomingSearch();
    void setIncomingSearch(String location);

    boolean isNotificationPromptVisible();

    void setNotificationPromptVisible(boolean isVisible);

    /**
     * Boxed Double, unlike double, can hold null, so unboxing these results needs a check. Both
     * coordinates are set at once from a single Location.
     */
    Double getLastKnownLatitude();

    Double getLastKnownLongitude();

    void setLastKnownLocation(Location locallyKnown);

    String getSite();

    void setSearchNotificationID(String s);

    String getSearchNotificationId();
}
