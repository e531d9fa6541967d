/*
 * Builds a parameter map that carries field only when it is non-null; otherwise the map is empty.
 */
package org.vp.android.apps.search.data.model.request.keywords

data class GetKeywordsRequest(
    var field: String? = null
) {
    fun toMap(): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        field?.let { map["field"] = it }
        return map
    }
}
