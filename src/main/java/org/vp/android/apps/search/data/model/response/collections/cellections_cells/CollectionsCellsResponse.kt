/*
 * Models a response with two CollectionCell lists and one CELLS list, each nullable and defaulting
 * to a new empty list; Moshi generates its adapter.
 */
package org.vp.android.apps.search.data.model.response.collections.cellections_cells

import com.squareup.moshi.JsonClass
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS

@JsonClass(generateAdapter = true)
data class CollectionsCellsResponse(
        val collectionCells: List<CollectionCell>? = arrayListOf(),
        val myCollectionCells: List<CollectionCell>? = arrayListOf(),
        val messageCells: List<CELLS>? = arrayListOf()
)
