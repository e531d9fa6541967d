/*
 * Turns a reset-password request into a key-value map, leaving the email key out when it is null.
 */
package org.vp.android.apps.search.data.model.request.login_sign_up.reset_password

data class ResetPasswordRequest(

		var CE_EMAIL : String? = null

) {

	fun toMap(): Map<String, Any> {
		val map: MutableMap<String, Any> = mutableMapOf()

		CE_EMAIL?.let { map["CE_EMAIL"] = it }

		return map
	}

}
