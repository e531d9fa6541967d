/*
 * Holds the contact fields to save, marked for a generated Moshi adapter, and flattens them into a
 * request map. toMap copies only non-null fields, so a null field gets no key at all rather than a
 * null value. Each phone and address entry is replaced by the result of its own toMap, so nested
 * entries follow the same rules.
 */
package org.vp.android.apps.search.data.model.request.contact

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveContactRequestContext(
    var CM_PHONE_MAP: MutableList<SaveContactRequestPhone>? = mutableListOf(),
    var cd_Contact: String? = null,
    var CC_LASTNAME: String? = null,
    var CC_FIRSTNAME: String? = null,
    var FullName: String? = null,
    var CM_ADDRESS_VIEW: MutableList<SaveContactAddressView>? = mutableListOf()
) {
    fun toMap(): Map<String, Any?> {
        val map = mutableMapOf<String, Any>()
        // An empty phone list still produces an empty CM_PHONE_MAP entry; only a null list leaves
        // the key out, and CM_ADDRESS_VIEW works the same way.
        this.CM_PHONE_MAP?.let { CM_PHONE_MAP ->
            val CM_PHONE_MAP_LIST = mutableListOf<Any>()
            CM_PHONE_MAP.forEach { rec -> CM_PHONE_MAP_LIST.add(rec.toMap()) }
            map["CM_PHONE_MAP"] = CM_PHONE_MAP_LIST
        }
        this.cd_Contact?.let { cd_Contact -> map["cd_Contact"] = cd_Contact }
        this.CC_LASTNAME?.let { CC_LASTNAME -> map["CC_LASTNAME"] = CC_LASTNAME }
        this.CC_FIRSTNAME?.let { CC_FIRSTNAME -> map["CC_FIRSTNAME"] = CC_FIRSTNAME }
        this.FullName?.let { FullName -> map["FullName"] = FullName }
        this.CM_ADDRESS_VIEW?.let { CM_ADDRESS_VIEW ->
            val CM_ADDRESS_VIEW_LIST = mutableListOf<Any>()
            CM_ADDRESS_VIEW.forEach { rec -> CM_ADDRESS_VIEW_LIST.add(rec.toMap()) }
            map["CM_ADDRESS_VIEW"] = CM_ADDRESS_VIEW_LIST
        }
        return map
    }
}
