/*
 * Holds one company payload for Moshi: a CELLS list that defaults to empty, and Notes and
 * AgentData that default to null when absent.
 */
package org.vp.android.apps.search.data.model.response.connect.company_cells

import com.squareup.moshi.JsonClass
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.AgentData
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS

@JsonClass(generateAdapter = true)
data class Company(
    val CELLS: List<CELLS>? = ArrayList(),
    val R: Notes? = null,
    val DATA: AgentData? = null
)
