/*
 * Holds a nullable open_now flag that defaults to false.
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpeningHours(
    val open_now: Boolean? = false
)
