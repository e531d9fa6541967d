/*
 * Holds filter options keyed by name; Moshi reads and writes it through
 * MyDefaultFiltersJsonAdapter.
 */
package org.vp.android.apps.search.data

import com.squareup.moshi.JsonClass
import org.vp.android.apps.search.data.model.others.FilterOption

@JsonClass(generateAdapter = true)
data class MyDefaultFilters (
		val defaultFilters : Map<String, FilterOption>
)
