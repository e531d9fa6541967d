/*
 * Models a response in which every property has a default, mostly null and an empty list for
 * VOW_SHOPPING_CART_ACTION_EMAIL, so any key may be missing from the JSON.
 */
package org.vp.android.apps.search.data.model.response.contact.favt

import com.squareup.moshi.JsonClass
import org.vp.android.apps.search.data.model.response.propertyDetails.LEADBOOSTERDATA

@JsonClass(generateAdapter = true)
data class FavtResponse(
    val ACTION: String? = null,
    val EL_ORIGIN: String? = null,
    val EL_SUBSYSTEM: String? = null,
    val ET_TP_EMAIL: String? = null,
    val ET_TP_EMAIL_SMS: String? = null,
    val MS_CONTEXT_EMAIL: String? = null,
    val SESS_SITE: String? = null,
    val SITE: String? = null,
    val VOW_SHOPPING_CART_ACTION_EMAIL: List<Any>? = ArrayList(),
    val cd_Contact: String? = null,
    val cd_MLS: String? = null,

    val LEADBOOSTER_DATA: LEADBOOSTERDATA? = null,

    ) {
    @Transient
    var collectionsCount: Int = 0
    /**
     * Gives null when LEADBOOSTER_DATA is absent and otherwise delegates to its conversion.
     */
    fun toLeadBoosterMap(): HashMap<String, Any?>? {
        return LEADBOOSTER_DATA?.toLeadBoosterMap()
    }
}
