/*
 * Carries an optional search ID and exposes it as a map.
 */
package org.vp.android.apps.search.data.model.request.save_search

data class GetCountsForSavedSearchesRequest(

    var cdSearchID: String? = null

) {

    fun toMap(): MutableMap<String, Any> {
        var result: MutableMap<String, Any> = mutableMapOf()

        // When cdSearchID is null, the key is left out and the map is empty.
        cdSearchID?.let { result["cdSearchID"] = it }

        return result
    }

}
