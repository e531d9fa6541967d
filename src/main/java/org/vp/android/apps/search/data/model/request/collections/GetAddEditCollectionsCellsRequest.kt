/*
 * Packs two optional string fields into a map keyed by their own field names.
 */
package org.vp.android.apps.search.data.model.request.collections

data class GetAddEditCollectionsCellsRequest(
    var MSC_CD_COLLECTION: String? = null,
    var MSC_CD_CONTACTCREATOR: String? = null
) {
    fun toMap(): MutableMap<String, Any> {
        // Null fields are skipped, so the map holds between zero and two entries.
        return mutableMapOf<String, Any>().apply {
            MSC_CD_COLLECTION?.let { this["MSC_CD_COLLECTION"] = it }
            MSC_CD_CONTACTCREATOR?.let { this["MSC_CD_CONTACTCREATOR"] = it }
        }
    }
}
