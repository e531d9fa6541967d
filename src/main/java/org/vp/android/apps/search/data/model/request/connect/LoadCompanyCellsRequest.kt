/*
 * Wraps one optional cd_Contact string; toMap gives an empty map when it is null.
 */
package org.vp.android.apps.search.data.model.request.connect

data class LoadCompanyCellsRequest(
    var cd_Contact: String?=null
) {

    fun toMap(): Map<String, Any> {
        return mutableMapOf<String, Any>().apply {
            cd_Contact?.let { this["cd_Contact"] = it }
        }
    }
}
