/*
 * Carries three optional identifiers and turns the present ones into a request map.
 */
package org.vp.android.apps.search.data.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VPDetailRequest(
    var cd_MLS: String? = null,
    var cd_Agent: String? = null,
    var cd_Contact: String? = null
){
    /**
     * Declared outside the constructor, so the JSON adapter neither reads nor writes it.
     */
    @Transient
    var isFavt: Boolean? = false
    /**
     * Only non-null ids become entries, so all three null gives an empty map.
     */
    fun toMap(): Map<String, Any> {
        val result = mutableMapOf<String, Any>()

        cd_MLS?.let { result["cd_MLS"] = it }
        cd_Agent?.let { result["cd_Agent"] = it }
        cd_Contact?.let { result["cd_Contact"] = it }

        return result
    }
}
