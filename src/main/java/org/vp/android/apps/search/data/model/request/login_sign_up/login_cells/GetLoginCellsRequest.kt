/*
 * Packs the agent code and promo flag into a map, leaving out null fields, so an all-null request
 * gives an empty map.
 */
package org.vp.android.apps.search.data.model.request.login_sign_up.login_cells

data class GetLoginCellsRequest(
    var cd_Agent: String? = null,
    var isPromo: String? = null
) {
    fun toMap(): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        cd_Agent?.let { map["cd_Agent"] = it }
        isPromo?.let { map["isPromo"] = it }
        return map
    }
}
