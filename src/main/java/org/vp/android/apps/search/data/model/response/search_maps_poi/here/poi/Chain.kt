/*
 * Holds an optional id and name, both defaulting to null.
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi.here.poi

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Chain(

    val id: String? = null,

    val name: String? = null
)
