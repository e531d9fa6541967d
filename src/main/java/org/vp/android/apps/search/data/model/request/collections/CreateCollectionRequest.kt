/*
 * Packs two optional string fields into a map keyed by their own field names.
 */
package org.vp.android.apps.search.data.model.request.collections

data class CreateCollectionRequest(
    var MSC_NM_COLLECTION: String? = null,
    var MSC_CD_CONTACTCREATOR: String? = null
) {
    fun toMap(): MutableMap<String, Any> {
        // Each call builds a new map, and if both fields are null the map is empty.
        return mutableMapOf<String, Any>().apply {
            MSC_NM_COLLECTION?.let { this["MSC_NM_COLLECTION"] = it }
            MSC_CD_CONTACTCREATOR?.let { this["MSC_CD_CONTACTCREATOR"] = it }
        }
    }
}
