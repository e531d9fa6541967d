/*
 * Holds sign-up details and flattens them into a key-value map, adding each key only when its
 * value is non-null.
 */
package org.vp.android.apps.search.data.model.request.login_sign_up.sign_up

import org.vp.android.apps.search.data.model.response.connect.load_active_agents.Agent

data class SignUpRequest(
		var CC_FIRSTNAME : String? = null,
		var CC_LASTNAME : String? = null,
		var CC_PASSWORD : String? = null,
		var agent: Agent? = null,
		var CE_EMAIL : String? = null,
		var CPHONE_PHONENUM : String? = null,
		var TYPE: String? = null,
) {

	fun toMap(): Map<String, Any> {
		val map: MutableMap<String, Any> = mutableMapOf()

		CC_FIRSTNAME?.let { map["CC_FIRSTNAME"] = it }
		CC_LASTNAME?.let { map["CC_LASTNAME"] = it }
		CC_PASSWORD?.let { map["CC_PASSWORD"] = it }

		// The agent's nested DATA cd_Agent takes priority; the top-level cd_Agent is used only
		// when the nested one is null, so at most one cd_Agent entry is added.
		if (agent?.DATA?.cd_Agent != null) {
			agent?.DATA?.cd_Agent?.let { map["cd_Agent"] = it }
		} else {
			agent?.cd_Agent?.let { map["cd_Agent"] = it }
		}

		CE_EMAIL?.let { map["CE_EMAIL"] = it }
		CPHONE_PHONENUM?.let { map["CPHONE_PHONENUM"] = it }

		TYPE?.let { map["TYPE"] = it }

		return map
	}

}
