/*
 * Turns an optional cd_Contact value into a parameter map, and omits the key when the value is
 * null.
 */
package org.vp.android.apps.search.data.model.request.collections

data class CollectionsCountRequest(
    var cd_Contact:String?=null
){
    fun toMap():Map<String,Any>{
        val hasMap = mutableMapOf<String,Any>()
        cd_Contact?.let { hasMap.put("cd_Contact",it) }
        return hasMap
    }
}
