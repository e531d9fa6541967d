/*
 * Moshi response model wrapping an optional CellsTable read from the JSON key TABLE.
 */
package org.vp.android.apps.search.data.model.response.agent_about_me

import com.squareup.moshi.JsonClass
import org.vp.android.apps.search.data.model.response.propertyDetails.CellsTable

@JsonClass(generateAdapter = true)
data class AgentAboutMeResponse(
    val TABLE: CellsTable? = null,
)
