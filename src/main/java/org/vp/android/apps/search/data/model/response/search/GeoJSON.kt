/*
 * Holds a geometry and a type string, both optional, that can be parcelled and turned into a
 * nested map.
 */
package org.vp.android.apps.search.data.model.response.search

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class GeoJSON(
    val geometry: Geometry? = null,
    val type: String? = null
) : Parcelable {
    /**
     * Leaves out null fields instead of storing null entries, and stores the geometry as the map
     * from its own toMap.
     */
    fun toMap(): MutableMap<String, Any?> {
        val map = mutableMapOf<String, Any?>()

        geometry?.also { map["geometry"] = it.toMap() }

        type?.also { map["type"] = it }

        return map
    }
}
