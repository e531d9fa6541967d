/*
 * Holds four optional string fields and copies each non-null one into a new map, keyed by its
 * property name.
 */
package org.vp.android.apps.search.data.model.request.save_search

data class SaveSearchCellsDefinitionsRequest(
    var cd_SearchID: String? = null,
    var maxResults: String? = null,
    var results: String? = null,
    var suggestedName: String? = null

) {

    fun toMap(): MutableMap<String, Any> {
        var result: MutableMap<String, Any> = mutableMapOf()

        // Each field is checked on its own, so a partly filled request gives only its set keys.
        cd_SearchID?.let { result["cd_SearchID"] = it }
        maxResults?.let { result["maxResults"] = it }
        results?.let { result["results"] = it }
        suggestedName?.let { result["suggestedName"] = it }

        return result
    }

}
