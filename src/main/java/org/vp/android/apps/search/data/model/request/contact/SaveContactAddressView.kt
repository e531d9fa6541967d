/*
 * Models a contact address as seven nullable strings that default to null, serialized to JSON by a
 * Moshi-generated adapter and flattened to a map by toMap.
 */
package org.vp.android.apps.search.data.model.request.contact

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveContactAddressView(
    var `CADDR_ADDRESS1`: String? = null,
    var `CADDR_CD_TYPE`: String? = null,
    var `CADDR_CITY`: String? = null,
    var `CADDR_DS_TYPE`: String? = null,
    var `CADDR_ZIP`: String? = null,
    var `CADDR_STATE`: String? = null,
    var `CADDR_CD_ADDRESS`: String? = null,
) {
    /**
     * Copies each non-null field under its own name, but CADDR_CD_ADDRESS is not copied, so the
     * map holds at most six entries.
     */
    fun toMap(): Map<String, Any> {
        return mutableMapOf<String, Any>().also { map ->
            CADDR_ADDRESS1?.let { map["CADDR_ADDRESS1"] = it }
            CADDR_CD_TYPE?.let { map["CADDR_CD_TYPE"] = it }
            CADDR_CITY?.let { map["CADDR_CITY"] = it }
            CADDR_DS_TYPE?.let { map["CADDR_DS_TYPE"] = it }
            CADDR_ZIP?.let { map["CADDR_ZIP"] = it }
            CADDR_STATE?.let { map["CADDR_STATE"] = it }

        }
    }
}
