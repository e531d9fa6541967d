/*
 * Holds filter options keyed by string, and is Parcelable so it can be passed between Android
 * components.
 */
package org.vp.android.apps.search.data.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.vp.android.apps.search.data.model.others.FilterOption

@Parcelize
data class UIFiltersData(
    val mapFilters: MutableMap<String, FilterOption> = mutableMapOf()
) : Parcelable
