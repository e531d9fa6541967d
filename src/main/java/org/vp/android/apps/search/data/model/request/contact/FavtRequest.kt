/*
 * Holds an MLS code, a contact code and lead booster data, but toMap emits only the two codes,
 * each only when non-null, so LEADBOOSTER_DATA never reaches the map.
 */
package org.vp.android.apps.search.data.model.request.contact

import org.vp.android.apps.search.data.model.response.propertyDetails.LEADBOOSTERDATA

data class FavtRequest(
    var cd_MLS: String? = null,
    var LEADBOOSTER_DATA: LEADBOOSTERDATA? = null,
    var cd_Contact: String? = null
) {
    fun toMap(): Map<String, Any> {
        return mutableMapOf<String, Any>().also { map ->
            cd_MLS?.let { map["cd_MLS"] = it }
            cd_Contact?.let { map["cd_Contact"] = it }
        }
    }
}
