/*
 * Carries an email and hashed password and flattens them into a map that leaves out whichever is
 * null.
 */
package org.vp.android.apps.search.data.model.request.login_sign_up.login

data class LoginWithEncPassRequest(
    var hashedPass: String? = null,
    var email: String? = null
){
    fun toMap(): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        hashedPass?.let { map["hashedPass"] = it }
        email?.let { map["email"] = it }
        return map
    }
}
