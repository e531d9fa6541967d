/*
 * Builds a parameter map holding the contact code, and leaves the key out entirely when the code
 * is null.
 */
package org.vp.android.apps.search.data.model.request.contact

data class ContactDetailsRequest(
    var cd_Contact: String? = null,
) {
    fun toMap(): Map<String, Any> {
        return mutableMapOf<String, Any>().also { map ->
            cd_Contact?.let { map["cd_Contact"] = it }

        }
    }
}
