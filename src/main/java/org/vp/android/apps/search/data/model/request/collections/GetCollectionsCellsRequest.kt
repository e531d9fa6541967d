/*
 * Turns its one optional field into a map, leaving the key out when the value is null.
 */
package org.vp.android.apps.search.data.model.request.collections

data class GetCollectionsCellsRequest(
    var cd_Contact: String? = null
) {
    fun toMap(): MutableMap<String, Any> {
        return mutableMapOf<String, Any>().apply {
            cd_Contact?.let { this["cd_Contact"] = it }
        }
    }
}
