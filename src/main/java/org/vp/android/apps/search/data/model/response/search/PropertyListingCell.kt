package org.vp.android.apps.search.data.model.response.search

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * One listing as the search, favourites, price-tracker, collection and notification calls return
 * it: its identity (cd_MLS, CD_MLS, L_CD_MLS), map pin (LL_RES_LAT/LONG, the unformatted prices, SIGN),
 * list and gallery texts (HEADER, LINE1..4, prices, status), photos and overlays. A listing array
 * may also hold a plain text row (C, V, FN, FS). Property names are the JSON keys.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class PropertyListingCell(
    var C: String? = null,
    var CD_MLS: String? = null,
    var FN: String? = null,
    var FS: String? = null,
    var GALLERYOVERLAYCOLOR: String? = null,
    var GALLERYOVERLAYLABEL: String? = null,
    var HEADER: String? = null,
    var INFORMATION_LINE: String? = null,
    var ISFAVORITE: String? = null,
    var LINE1: String? = null,
    var LINE2: String? = null,
    var LINE3: String? = null,
    var LINE4: String? = null,
    var LL_RES_LAT: String? = null,
    var LL_RES_LONG: String? = null,
    var LP_PHOTO_URL: String? = null,
    var LSALE_AMT_SALE_PRICE: String? = null,
    var LSALE_AMT_SALE_PRICE_UNFORMATTED: String? = null,
    var LSEARCH_NO_PHOTOS: String? = null,
    var L_CD_MLS: String? = null,
    var L_LISTINGCITY: String? = null,
    var L_LISTINGSTATUS: String? = null,
    var L_LISTING_PRICE: String? = null,
    var L_LISTING_PRICE_UNFORMATTED: String? = null,
    var L_MLS_NUMBER: String? = null,
    var MAP_SUBTITLE: String? = null,
    var MAP_TITLE: String? = null,
    var OVERLAY1COLOR: String? = null,
    var OVERLAY1LABEL: String? = null,
    var OVERLAY1VALUE: String? = null,
    var OVERLAY2COLOR: String? = null,
    var OVERLAY2LABEL: String? = null,
    var OVERLAY2VALUE: String? = null,
    var OVERLAY3COLOR: String? = null,
    var OVERLAY3LABEL: String? = null,
    var OVERLAY3VALUE: String? = null,
    var PHOTO: String? = null,
    var SIGN: String? = null,
    var TRACKERHISTORY: String? = null,
    var V: String? = null,
    var cd_MLS: String? = null,
    var priceTracker: String? = null
) : Parcelable
