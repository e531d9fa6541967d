/*
 * Holds the data for one point on a map: a coordinate fixed when the point is built, title,
 * subtitle, price and sign text, active and viewed flags, an optional point-of-interest map, and a
 * growing list of parameter maps. It also keeps the map Marker and Bitmap tied to the point, so
 * callers can reach them from the data. Title, subtitle and display price are read through
 * StringHelper.strSafe; every other getter returns its stored field as is.
 */
package org.vp.android.apps.search.listingsearch.views;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.HashMap;

import org.vp.android.apps.search.data.utils.StringHelper;

public class MapPoint {
    private static final String _TAG = MapPoint.class.getName();

    private LatLng coordinate;
    private String title;
    private String subtitle;
    private boolean isActive;
    private boolean isViewed;
    private boolean isPOI;
    private HashMap<String, Object> poi;
    /**
     * Starts empty and is never replaced; setListObject appends to it, so repeated calls build up
     * entries, duplicates included.
     */
    private ArrayList<HashMap<String, Object>> list = new ArrayList<>();

    private String sign;
    private String displayPrice;
    
    private Marker marker;
    private Bitmap bitmap;

    private String cd_MLS;

    /**
     * The coordinate has no setter, so it stays fixed for the life of the point; isActive keeps
     * Java's default of false.
     */
    public MapPoint(LatLng coordinate) {
        this.coordinate = coordinate;
        isPOI = false;
        isViewed = false;
    }

    public void setIsViewed(boolean isViewed) {
        this.isViewed = isViewed;
    }

    public void setListObject(HashMap<String, Object> params) {
        list.add(params);
    }

    /**
     * Returns the internal list itself, so a caller's changes to it show up in this point.
     */
    public ArrayList<HashMap<String, Object>> getList() {
        return list;
    }

    public void setCD_MLS(String cd){
        cd_MLS = cd;
    }

    public String getCD_MLS(){
        return cd_MLS;
    }

    public HashMap<String, Object> getPoiObject() {
        return poi;
    }

    public void setPoiObject(HashMap<String, Object> poi) {
        this.poi = poi;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public String getDisplayPrice() {
        return StringHelper.strSafe(displayPrice);
    }

    public LatLng getCoordinate() {
        return coordinate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return StringHelper.strSafe(title);
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSubtitle() {
        return StringHelper.strSafe(subtitle);
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    public Marker getMarker() {
        return marker;
    }

    /**
     * Unlike the title and price getters, the sign is returned without passing through
     * StringHelper.strSafe.
     */
    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }


    public boolean isViewed() {
        return isViewed;
    }

    public boolean isActive() {
        return isActive;
    }
}
