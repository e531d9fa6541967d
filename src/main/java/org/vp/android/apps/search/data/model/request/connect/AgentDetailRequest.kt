/*
 * Holds three optional string fields and converts them to a map keyed by each field's own name.
 */
package org.vp.android.apps.search.data.model.request.connect

data class AgentDetailRequest(
    var cd_Agent: String?=null,
    var cd_Contact: String?=null,
    var pref_cd_Agent: String? = null
) {

    fun toMap(): Map<String, Any> {
        // A null field gets no entry, so an all-null request gives an empty map.
        return mutableMapOf<String, Any>().apply {
            cd_Agent?.let { this["cd_Agent"] = it }
            cd_Contact?.let { this["cd_Contact"] = it }
            pref_cd_Agent?.let { this["pref_cd_Agent"] = it }
        }
    }
}
