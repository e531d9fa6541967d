/*
 * Wraps an optional Agent under the key "AGENT", which is null when missing.
 */
package org.vp.android.apps.search.data.model.response.connect.agent_detail

import com.squareup.moshi.JsonClass
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.Agent

@JsonClass(generateAdapter = true)
data class AgentDetailResponse(

	val AGENT: Agent? = null
)
