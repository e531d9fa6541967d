/*
 * Holds the three optional string fields of a set-price-tracker reply; each defaults to null.
 */
package org.vp.android.apps.search.data.model.response.set_price_tracker

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetPriceTrackerResponse(
    val LT_CD_KEY: String? = null,
    val PT: String? = null,
    val V1: String? = null
)
