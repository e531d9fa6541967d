/*
 * Holds a collaborator's agent code, email, first name, last name and collection code, and
 * converts them into a parameter map for a request.
 */
package org.vp.android.apps.search.data.model.request.collections

data class AddCollaboratorRequest(
    var cd_Agent:String?=null,
    var CE_EMAIL:String?=null,
    var FNAME:String?=null,
    var LNAME:String?=null,
    var MSCC_CD_COLLECTION:String?=null,
){
    /**
     * The map's values are non-null Any, so each null field is skipped rather than stored. The map
     * holds only the keys that were set, and all-null input gives an empty map.
     */
    fun toMap():Map<String,Any>{
        val hasMap = mutableMapOf<String,Any>()
        cd_Agent?.let {
            hasMap.put("cd_Agent",it)
        }
        CE_EMAIL?.let {
            hasMap.put("CE_EMAIL",it)
        }
        FNAME?.let {
            hasMap.put("FNAME",it)
        }
        LNAME?.let {
            hasMap.put("LNAME",it)
        }
        MSCC_CD_COLLECTION?.let {
            hasMap.put("MSCC_CD_COLLECTION",it)
        }
        return hasMap
    }
}
