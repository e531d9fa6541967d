/*
 * Wraps an optional list of CELLS, which defaults to an empty ArrayList when not supplied.
 */
package org.vp.android.apps.search.data.model.response.save_search

import com.squareup.moshi.JsonClass
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS

@JsonClass(generateAdapter = true)
data class Section(
    val CELLS:List<CELLS>? = ArrayList()
    )
