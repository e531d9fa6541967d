/*
 * Decoded table whose fields all have defaults: a missing CELLS key gives an empty list, and other
 * missing keys give null.
 */
package org.vp.android.apps.search.data.model.response.propertyDetails

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CellsTable(
    var CELLS: MutableList<CELLS>? = arrayListOf(),
    val COLLAPSED: String? = null,
    val ID: String? = null,
    val R: VPR? = null,
    val S: String? = null
)
