/*
 * Pairs a collection code with an MLS code and exposes them as a parameter map.
 */
package org.vp.android.apps.search.data.model.request.collections

data class AddListingToCollectionRequest(
    var MSCL_CD_COLLECTION:String?=null,
    var MSCL_CD_MLS:String?=null
){
    /**
     * A null field leaves its key out of the returned map, so both null gives an empty map.
     */
    fun toMap():Map<String,Any>{
        val map = mutableMapOf<String,Any>()
        MSCL_CD_COLLECTION?.let {
            map.put("MSCL_CD_COLLECTION",it)
        }
        MSCL_CD_MLS?.let {
            map.put("MSCL_CD_MLS",it)
        }
        return map
    }
}
