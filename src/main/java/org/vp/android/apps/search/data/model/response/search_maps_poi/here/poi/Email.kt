/*
 * Holds one email value and its categories, which default to an empty list.
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi.here.poi

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Email(

    val categories: List<CategoryX>? = ArrayList(),

    val value: String? = null
)
