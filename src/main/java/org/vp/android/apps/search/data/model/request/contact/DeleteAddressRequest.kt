/*
 * Carries the address and contact codes for an address deletion and flattens them into a map,
 * dropping any code that is null.
 */
package org.vp.android.apps.search.data.model.request.contact

data class DeleteAddressRequest(
    var cd_Address: String? = null,
    var cd_Contact: String? = null,
) {
    fun toMap(): Map<String, Any> {
        return mutableMapOf<String, Any>().also { map ->
            cd_Address?.let { map["cd_Address"] = it }
            cd_Contact?.let { map["cd_Contact"] = it }

        }
    }
}
