/*
 * Wraps one optional field, and toMap returns a new map that is empty when that field is null.
 */
package org.vp.android.apps.search.data.model.request.collections

data class DeleteCollectionRequest(
    var MSC_CD_COLLECTION: String? = null
) {
    fun toMap(): MutableMap<String, Any> {
        return mutableMapOf<String, Any>().apply {
            MSC_CD_COLLECTION?.let { this["MSC_CD_COLLECTION"] = it }
        }
    }
}
