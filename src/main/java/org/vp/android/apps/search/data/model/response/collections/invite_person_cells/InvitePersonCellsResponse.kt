/*
 * Holds the list of CELLS entries, which is an empty mutable list when none is given.
 */
package org.vp.android.apps.search.data.model.response.collections.invite_person_cells

import com.squareup.moshi.JsonClass
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS

@JsonClass(generateAdapter = true)
data class InvitePersonCellsResponse(

	var cells: List<CELLS> = mutableListOf()
)
