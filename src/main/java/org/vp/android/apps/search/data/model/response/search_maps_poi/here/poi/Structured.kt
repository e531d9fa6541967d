/*
 * Holds three optional JSON strings, duration, recurrence and start, kept as raw text without
 * parsing.
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi.here.poi

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Structured(
    val duration: String? = null,
    val recurrence: String? = null,
    val start: String? = null
)
