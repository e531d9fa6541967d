/*
 * Packs two optional string fields into a new map under their own field names.
 */
package org.vp.android.apps.search.data.model.request.collections

data class UpdateCollectionRequest (
    var MSC_CD_COLLECTION: String? = null,
    var MSC_NM_COLLECTION: String? = null
) {
    fun toMap(): MutableMap<String, Any> {
        // Entries keep declaration order because mutableMapOf keeps insertion order, and null
        // fields are left out.
        return mutableMapOf<String, Any>().apply {
            MSC_CD_COLLECTION?.let { this["MSC_CD_COLLECTION"] = it }
            MSC_NM_COLLECTION?.let { this["MSC_NM_COLLECTION"] = it }
        }
    }
}
