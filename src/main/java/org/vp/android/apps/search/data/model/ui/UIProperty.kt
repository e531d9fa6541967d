/*
 * Builds display data for a property from a PropertyListingCell. convert copies the listing's
 * header, information line, price, status, four text lines and map title. It then picks a
 * thumbnail URL, sets the favourite flag and keeps the source listing. Finally it adds one full
 * photo URL for each photo the listing reports.
 */
package org.vp.android.apps.search.data.model.ui

import java.util.Locale
import org.vp.android.apps.search.data.model.response.search.PropertyListingCell
import org.vp.android.apps.search.data.utils.StringHelper
import org.vp.android.apps.search.data.utils.UrlEncodeHelper
import org.vp.android.apps.search.data.utils.VPUtil

data class UIProperty(val address: String? = null, val information: String? = null,
    val price: String? = null,
    val status: String? = null, val line1: String? = null, val line2: String? = null,
    val line3: String? = null, val line4: String? = null, val imageUrl: String? = null,
    val isFavt: Boolean = false, val mapTitle: String? = null,
    var listPhotosFullUrls: MutableList<String> = mutableListOf()) {

  var listing: PropertyListingCell? = null

  companion object {
    fun convert(listings: PropertyListingCell): UIProperty {
      val address = listings.HEADER
      val info = listings.INFORMATION_LINE
      val price = listings.L_LISTING_PRICE
      val status = listings.L_LISTINGSTATUS
      val line1 = listings.LINE1
      val line2 = listings.LINE2
      val line3 = listings.LINE3
      val line4 = listings.LINE4
      // If StringHelper accepts PHOTO, it is decoded. Otherwise a URL is built from LP_PHOTO_URL
      // and L_MLS_NUMBER, ending in "at.jpg".
      var imageUrl = if (StringHelper.isStringValid(listings.PHOTO)) {
        UrlEncodeHelper.decode(listings.PHOTO)
      } else {
        "http://${listings.LP_PHOTO_URL}${listings.L_MLS_NUMBER}at.jpg"
      }
      // Compares case-insensitively with "yes", so "YES" gives true, and a null or any other value
      // gives false.
      val favtByUser = (listings.ISFAVORITE)?.lowercase(Locale.ENGLISH) == "yes"
      val mapTitle = listings.MAP_TITLE
      val uiProperty = UIProperty(address, info, price, status, line1, line2, line3, line4,
                                  imageUrl, favtByUser, mapTitle)
      uiProperty.listing = listings
      // A null photo count is treated as zero, so no URLs are added.
      val photosCount = uiProperty.listing?.LSEARCH_NO_PHOTOS?.toInt() ?: 0
      if (photosCount > 0) {
        // For a count of 3, this adds URLs for i = 0, 1 and 2. Each URL joins LP_PHOTO_URL,
        // L_MLS_NUMBER, VPUtil.photoLetter(i) and "x.jpg".
        for (i in 0 until photosCount) {
          uiProperty.listPhotosFullUrls.add(
              "https://${uiProperty.listing?.LP_PHOTO_URL}${uiProperty.listing?.L_MLS_NUMBER}${VPUtil.photoLetter(
                  i)}x.jpg")
        }
      }
      return uiProperty
    }
  }
}
