/*
 * Holds one property's details parsed from JSON; every field is nullable and defaulted, so absent
 * keys give null, or an empty ArrayList for IMAGES and TABLE.
 */
package org.vp.android.apps.search.data.model.response.propertyDetails

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PropertyDetailsResponse(
    val CONTACT: String? = null,
    val HEADER: String? = null,
    val HEADER_CONTAINER_STYLE: HEADERCONTAINERSTYLE? = null,
    val IMAGES: List<String>? = ArrayList(),
    val INITIAL_HEADER_HEIGHT: String? = null,
    val LEADBOOSTER_DATA: LEADBOOSTERDATA? = null,
    val PRESENTED_BY: String? = null,
    val PRICE: String? = null,
    val SHARE_TXT: String? = null,
    var TABLE: List<CellsTable?>?= ArrayList(),
    val TAXES: String? = null,
    val UNIVERSAL_DETAIL_LINK: String? = null,
    val HEADER_PHOTO: String? =null,
    val cd_MLS: String? =null,
    val enc_site: String? =null,

    ) {
    /**
     * Returns null when LEADBOOSTER_DATA is absent, otherwise whatever map that object builds.
     */
    fun toLeadBoosterMap(): HashMap<String, Any?> ?{
         return LEADBOOSTER_DATA?.toLeadBoosterMap()
    }
}
