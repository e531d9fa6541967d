/*
 * Holds five optional string values read from JSON; any missing key leaves its property null.
 */
package org.vp.android.apps.search.data.model.response.save_search

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountsForSavedSearchesResponse(
    val active: String? = null,
    val contract: String? = null,
    val criteria: String? = null,
    val offmarket: String? = null,
    val sold: String? = null
)
