/*
 * Packs cd_Contact, a comment's text and its collection code into a parameter map.
 */
package org.vp.android.apps.search.data.model.request.collections

data class AddCollectionCommentRequest(
    var cd_Contact:String?=null,
    var MSCGC_DS_COMMENT:String?=null,
    var MSCGC_CD_COLLECTION:String?=null,
){
    /**
     * Keys are added only for non-null fields, so an unset comment is left out rather than sent as
     * null.
     */
    fun toMap():Map<String,Any>{
        val map = mutableMapOf<String,Any>()
        cd_Contact?.let {
            map.put("cd_Contact",it)
        }
        MSCGC_DS_COMMENT?.let {
            map.put("MSCGC_DS_COMMENT",it)
        }
        MSCGC_CD_COLLECTION?.let {
            map.put("MSCGC_CD_COLLECTION",it)
        }
        return map
    }
}
