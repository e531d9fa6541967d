/*
 * Holds the list of collection cells from a picker response, empty when the JSON omits it.
 */
package org.vp.android.apps.search.data.model.response.collections

import com.squareup.moshi.JsonClass
import org.vp.android.apps.search.data.model.response.collections.cellections_cells.CollectionCell

@JsonClass(generateAdapter = true)
data class CollectionPickerCellsResponse(
    var cells: List<CollectionCell> = ArrayList()
)
