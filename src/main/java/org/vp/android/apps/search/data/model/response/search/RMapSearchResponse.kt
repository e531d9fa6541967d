/*
 * Holds one parsed map-search reply: price statistics kept as strings, the matching listings, map
 * bubbles, search-index descriptions and echoed criteria, plus a polygon that the app fills in
 * after parsing.
 */
package org.vp.android.apps.search.data.model.response.search

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the JSON adapter for this class. Keys missing from the reply keep their
 * defaults, so the three lists start empty. Their types stay nullable, so callers still check for
 * null.
 */
@JsonClass(generateAdapter = true)
data class RMapSearchResponse(

    val AVG_LIST_PRICE: String? = null,
    val AVG_LIST_PRICE_SI: String? = null,
    val AVG_SOLD_PRICE: String? = null,
    val AVG_SOLD_PRICE_SI: String? = null,
    val COLSELECT: String? = null,
    val LEADBOOSTER_SEARCH_DATA: LEADBOOSTERSEARCHDATA? = null,
    val MAX_LIST_PRICE: String? = null,
    val MAX_LIST_PRICE_SI: String? = null,
    val MAX_SOLD_PRICE: String? = null,
    val MAX_SOLD_PRICE_SI: String? = null,
    val MIN_LIST_PRICE: String? = null,
    val MIN_LIST_PRICE_SI: String? = null,
    val MIN_SOLD_PRICE: String? = null,
    val MIN_SOLD_PRICE_SI: String? = null,
    val SELECT_BUILDER: String? = null,
    val SITE: String? = null,
    val SPHINX_INDEX_DESC: List<SPHINXINDEXDESC>? = ArrayList(),
    val bubbles: List<Bubble>? = ArrayList(),
    val cd_MLS: String? = null,
    val count: String? = null,
    val criteria: String? = null,
    val listings: List<PropertyListingCell>? = ArrayList(),
    val sortCriteria: String? = null,
) {
    // Not part of the JSON payload; set by the app after parsing.
    @Transient
    var POLYGON: String? = null
}
