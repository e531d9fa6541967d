/*
 * Top-level object that Moshi parses; COMPANY stays null when its key is missing.
 */
package org.vp.android.apps.search.data.model.response.connect.company_cells

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompanyCellsResponse(
    val COMPANY: Company? = null,
)
