/*
 * Holds one notification record as 17 optional strings, each defaulting to null, so any subset of
 * keys can be absent. The generated adapter reads and writes JSON keys spelled exactly like these
 * property names.
 */
package org.vp.android.apps.search.data.model.response.app_notifications

import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi uses the companion FavtNotificationModelJsonAdapter for this
 * type instead of reflection.
 */
@JsonClass(generateAdapter = true)
data class FavtNotificationModel(
    val cd_MLS: String? = null,
    val sign: String? = null,
    val priceTracker: String? = null,
    val INFORMATION_LINE: String? = null,
    val HEADER: String? = null,
    val L_LISTING_PRICE: String? = null,
    val L_LISTINGSTATUS: String? = null,
    val LINE1: String? = null,
    val LINE2: String? = null,
    val LINE3: String? = null,
    val LINE4: String? = null,
    val MSFN_DS_MESSAGE: String? = null,
    val MSFN_DT_LASTVIEWED: String? = null,
    val PHOTO: String? = null,
    val LP_PHOTO_URL: String? = null,
    val L_MLS_NUMBER: String? = null,
    val MSFN_CD_FAVORITENOTIFICATIONID: String? = null
)
