/*
 * Holds the nullable agent list, which defaults to an empty list when omitted; toMap exposes it
 * under the key agents.
 */
package org.vp.android.apps.search.data.model.response.connect.load_active_agents

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class LoadAgentsResponse(
    public val agents: List<Agent>? = arrayListOf(),
) {
    public fun toMap(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["agents"] = agents
        return map
    }
}
