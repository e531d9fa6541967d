/*
 * Holds one phone entry of a contact save request, marked for a generated Moshi adapter; toMap
 * keeps only non-null fields, so a phone whose fields are all null becomes an empty map.
 */
package org.vp.android.apps.search.data.model.request.contact

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveContactRequestPhone(
    var CPHONE_DS_TYPE: String? = null,
    var CPHONE_PHONENUM: String? = null,
    var CPHONE_CD_TYPE: String? = null
) {
    fun toMap(): Map<String, Any?> {
        val map = mutableMapOf<String, Any>()
        this.CPHONE_DS_TYPE?.let { CPHONE_DS_TYPE -> map["CPHONE_DS_TYPE"] = CPHONE_DS_TYPE }
        this.CPHONE_PHONENUM?.let { CPHONE_PHONENUM -> map["CPHONE_PHONENUM"] = CPHONE_PHONENUM }
        this.CPHONE_CD_TYPE?.let { CPHONE_CD_TYPE -> map["CPHONE_CD_TYPE"] = CPHONE_CD_TYPE }
        return map
    }
}
