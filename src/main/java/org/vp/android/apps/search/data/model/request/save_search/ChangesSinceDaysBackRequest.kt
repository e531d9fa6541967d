/*
 * Holds an optional search ID and days-back value, and toMap copies only the non-null ones into a
 * new map.
 */
package org.vp.android.apps.search.data.model.request.save_search

data class ChangesSinceDaysBackRequest(

    val cd_SearchID: String? = null,
    val daysBack: String? = null

) {

    fun toMap(): MutableMap<String, Any> {
        var result: MutableMap<String, Any> = mutableMapOf()

        // Null fields are skipped, so a default instance gives an empty map.
        cd_SearchID?.let { result["cd_SearchID"] = it }

        daysBack?.let { result["daysBack"] = it }

        return result
    }

}
