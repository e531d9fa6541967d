/*
 * Moshi-parsed holder of three nullable strings and two nullable lists; absent list keys yield
 * empty lists, while explicit JSON nulls stay null.
 */
package org.vp.android.apps.search.data.model.response.collections.cellections_cells

import com.squareup.moshi.JsonClass

import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS
import org.vp.android.apps.search.data.model.response.search.PropertyListingCell

@JsonClass(generateAdapter = true)
data class AddEditCollectionCellsResponse(
	val MSC_CD_COLLECTION: String? = null,
	val MSC_DS_DESCRIPTION: String? = null,
	val MSC_NM_COLLECTION: String? = null,
	val cells: List<List<CELLS>>? = ArrayList(),
	val listings: List<PropertyListingCell>? = arrayListOf(),
)
