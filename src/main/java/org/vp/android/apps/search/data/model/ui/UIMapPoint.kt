/*
 * A mutable holder for one point on a map. The coordinate is fixed at construction, and display
 * text, bitmap, marker and state flags are set afterwards. It can carry point-of-interest data, a
 * property listing, or neither.
 */
package org.vp.android.apps.search.data.model.ui

import android.graphics.Bitmap
import com.google.android.gms.maps.model.LatLng
import org.vp.android.apps.search.data.model.response.search.PropertyListingCell

class UIMapPoint(val coordinate: LatLng) {
  var bitmap: Bitmap? = null
  var title: String? = null
  var subtitle: String? = null
  var CD_MLS: String? = null
  var isViewed: Boolean = false
  var displayPrice: String? = null
  var marker: UIVPMarker? = null
  private var isPOI: Boolean = false
  var poiObject: HashMap<String, Any>? = null // data of point of interest
  var listObject: PropertyListingCell? = null // property object.
  var isActive: Boolean = false
  var sign: String? = null
  /**
   * Defaults to true, while isViewed and isActive start as false.
   */
  var isBubble: Boolean = true

  companion object {
    private val _TAG: String = UIMapPoint::class.java.name
  }
}
