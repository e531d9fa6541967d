/*
 * Moshi model with an optional id and accepted flag, both null by default.
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi.here.poi

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Method(
    val accepted: Boolean? = null,

    val id: String? = null
)
