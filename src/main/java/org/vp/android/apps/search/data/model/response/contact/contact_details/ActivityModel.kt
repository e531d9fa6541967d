/*
 * Moshi model for one activity entry: an absent CELLS key gives an empty list, and absent string
 * keys give null.
 */
package org.vp.android.apps.search.data.model.response.contact.contact_details

import com.squareup.moshi.JsonClass
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS

@JsonClass(generateAdapter = true)
data class ActivityModel(
    val CELLS: List<CELLS>? =ArrayList(),
    val EXPANDABLE: String?=null,
    val EXPANDED: String?=null,
    val SH: String?=null,
    val VT: String?=null
)
