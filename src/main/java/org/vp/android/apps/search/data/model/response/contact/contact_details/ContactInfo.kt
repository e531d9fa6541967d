/*
 * Wraps one mutable CELLS list that defaults to a new empty list when not supplied.
 */
package org.vp.android.apps.search.data.model.response.contact.contact_details

import com.squareup.moshi.JsonClass
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS

@JsonClass(generateAdapter = true)
data class ContactInfo(
    var CELLS: MutableList<CELLS>? = mutableListOf()
)
