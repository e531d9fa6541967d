/*
 * Holds one optional string value, which is null unless supplied.
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi.here.poi

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Mobile(val value: String? = null)
