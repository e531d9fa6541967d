/*
 * A parcelable record of one POI entry, passed inside fragment arguments to the grid pages, with
 * coordinates kept as strings.
 */
package org.vp.android.apps.search.ui.main_search.details.items.poi

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UIPOIItemData(
    var id: String,
    var imageUrl: String? = null,
    var text: String,
    var count: Int = 0,
    var isDone: Boolean = false,
    var LL_RES_LAT: String,
    var LL_RES_LONG: String
) : Parcelable
