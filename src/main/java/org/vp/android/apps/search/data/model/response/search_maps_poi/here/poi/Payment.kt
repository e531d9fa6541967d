/*
 * Holds an optional list of Method entries, which is an empty list unless supplied.
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi.here.poi

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Payment(
    val methods: List<Method>? = ArrayList()
)
