/*
 * Wraps one contact code as a map; a null code gives an empty map.
 */
package org.vp.android.apps.search.data.model.request.login_sign_up.myaccount

data class GetMyAccountCellsRequest(
    var cd_Contact: String? = null
) {
    fun toMap(): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        cd_Contact?.let { map["cd_Contact"] = it }
        return map
    }
}
