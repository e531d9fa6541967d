/*
 * Moshi-parsed, Parcelable record of eleven nullable strings and one nullable Int, plus lists of
 * PropertyListingCell and CELLS, so it can be read from JSON and written into a Parcel. Both lists
 * default to empty when absent.
 */
package org.vp.android.apps.search.data.model.response.collections.cellections_cells

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS
import org.vp.android.apps.search.data.model.response.search.PropertyListingCell

@Parcelize
@JsonClass(generateAdapter = true)
data class CollectionCell(val A: String? = null,
                          val C: String? = null,
                          val CGC: Int? = null,
                          val CH: String? = null,
                          val DT_C: String? = null,
                          val DT_LU: String? = null,
                          val MSC_CD_COLLECTION: String? = null,
                          val N: String? = null,
                          val PB: String? = null,
                          val PHOTO: String? = null,
                          val PR: String? = null,
                          val V1: String? = null,
                          val listings: List<PropertyListingCell>?= ArrayList(),
                          var cells: List<CELLS>?=ArrayList()) : Parcelable
