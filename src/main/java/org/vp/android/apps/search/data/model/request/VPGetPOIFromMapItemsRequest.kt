/*
 * Holds one params string and exposes it as a one-entry jsonParms map.
 */
package org.vp.android.apps.search.data.model.request

data class VPGetPOIFromMapItemsRequest(
    var params: String?=null
){
    fun toMap(): Map<String, Any> {
        val result = mutableMapOf<String, Any>()
        // A null params becomes the text "null", not a missing key.
        result["jsonParms"] = params.toString()
        return result
    }
}
