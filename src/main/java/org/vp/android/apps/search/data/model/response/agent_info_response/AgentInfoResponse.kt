package org.vp.android.apps.search.data.model.response.agent_info_response

import com.squareup.moshi.JsonClass

/**
 * The agent-information call: the agent's name and the agent's current and sold listings.
 */
@JsonClass(generateAdapter = true)
data class AgentInfoResponse(
    var AgentDetailPSummery: List<AgentDetailPSummeryClass>? = null,
    var AgentDetailPSummerySold: List<AgentDetailPSummerySoldClass>? = null,
    var A_FIRSTNAME: String? = null,
    var A_LASTNAME: String? = null
)
