/*
 * Builds a query map that holds listName only when it is non-null; otherwise the map is empty.
 */
package org.vp.android.apps.search.data.model.request.filters_criteria

data class GetFiltersCriteriaQueryRequest(
    var listName: String? = null
) {
    fun toMap(): Map<String, String> {
        val map = mutableMapOf<String, String>()
        listName?.let { map["listName"] = it }
        return map
    }
}
