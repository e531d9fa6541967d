/*
 * Wraps a collection code as a parameter map, and a null code leaves the map empty.
 */
package org.vp.android.apps.search.data.model.request.collections

data class CollectionsCommentsRequest(
    var MSCGC_CD_COLLECTION:String?=null
){
    fun toMap():Map<String,Any>{
        val map = mutableMapOf<String,Any>()
        MSCGC_CD_COLLECTION?.let {
            map.put("MSCGC_CD_COLLECTION",it)
        }
        return map
    }
}
