/*
 * Pairs an optional Northeast and Southwest value, both null when absent from the input.
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Viewport(
    val northeast: Northeast? = null,
    val southwest: Southwest? = null
)
