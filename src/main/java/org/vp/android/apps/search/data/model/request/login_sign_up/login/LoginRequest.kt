/*
 * Holds login fields and flattens them into a map that leaves out every null field.
 */
package org.vp.android.apps.search.data.model.request.login_sign_up.login

import org.vp.android.apps.search.data.model.response.connect.load_active_agents.Agent

data class LoginRequest(
    var CC_PASSWORD: String? = null,
    var agent: Agent? = null,
    var CE_EMAIL: String? = null,
    var TYPE: String = "Existing Account"
) {
    fun toMap(): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        CC_PASSWORD?.let { map["CC_PASSWORD"] = it }
        // Only the agent's cd_Agent is sent; a null agent or null code adds no key.
        agent?.cd_Agent?.let { map["cd_Agent"] = it }
        CE_EMAIL?.let { map["CE_EMAIL"] = it }
        // TYPE cannot be null, so every map has it.
        map["TYPE"] = TYPE
        return map
    }
}
