/*
 * Holds password-change fields and turns them into a map. The first three fields are included
 * whenever they are non-null, even when empty. CMPRT_CD_TOKEN and MODE are left out when null or
 * empty.
 */
package org.vp.android.apps.search.data.model.request.login_sign_up.change_password

data class ChangePasswordRequest(
    val CC_PASSWORD: String? = null,
    val CC_PASSWORD2: String? = null,
    val cd_Contact: String? = null,
    val CMPRT_CD_TOKEN: String? = null,
    val MODE: String? = null
) {
    fun toMap(): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        if (CC_PASSWORD != null) map["CC_PASSWORD"] = CC_PASSWORD
        if (CC_PASSWORD2 != null) map["CC_PASSWORD2"] = CC_PASSWORD2
        if (cd_Contact != null) map["cd_Contact"] = cd_Contact
        if (CMPRT_CD_TOKEN?.isNotEmpty() == true)
            map["CMPRT_CD_TOKEN"] = CMPRT_CD_TOKEN
        if (MODE?.isNotEmpty() == true)
            map["MODE"] = MODE
        return map
    }
}
