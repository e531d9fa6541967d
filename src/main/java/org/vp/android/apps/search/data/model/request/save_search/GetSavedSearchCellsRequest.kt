/*
 * Carries an optional contact ID, and toMap returns an empty map when it is null.
 */
package org.vp.android.apps.search.data.model.request.save_search

data class GetSavedSearchCellsRequest(

    var cd_Contact: String? = null,

) {

    fun toMap(): MutableMap<String, Any> {
        var result: MutableMap<String, Any> = mutableMapOf()

        cd_Contact?.let { result["cd_Contact"] = it }

        return result
    }

}
