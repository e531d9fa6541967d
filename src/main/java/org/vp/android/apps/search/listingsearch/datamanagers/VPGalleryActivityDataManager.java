/*
 * Holds the gallery screen's photo list, background bitmap and listing info in one instance
 * created when the class loads. It passes them between screens by reference, and every field stays
 * null until its setter runs.
 */
package org.vp.android.apps.search.listingsearch.datamanagers;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.HashMap;

public class VPGalleryActivityDataManager {

    /**
     * Created eagerly; the private constructor means getInstance always returns this object.
     */
    private static VPGalleryActivityDataManager ourInstance = new VPGalleryActivityDataManager();
    /**
     * Null until setPhotoList is called, so readers should expect null.
     */
    private ArrayList<HashMap<String, Object>> photoList;
    private Bitmap background;

    private HashMap<String, Object> listingInfo;

    public static VPGalleryActivityDataManager getInstance() {
        return ourInstance;
    }


    private VPGalleryActivityDataManager() {

    }

    public ArrayList<HashMap<String, Object>> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(ArrayList<HashMap<String, Object>> photoList) {
        this.photoList = photoList;
    }

    public Bitmap getBackground() {
        return background;
    }

    public void setBackground(Bitmap background) {
        this.background = background;
    }

    public void setListingInfo(HashMap<String, Object> listingInfo) {
        this.listingInfo = listingInfo;
    }

    public HashMap<String, Object> getListingInfo() {
        return listingInfo;
    }


}
