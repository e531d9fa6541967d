/*
 * Carries three optional request values and turns the non-null ones into a map.
 */
package org.vp.android.apps.search.data.model.request.set_price_tracker

data class SetPriceTrackerRequest(
    val cd_Contact: String? = null,
    val cd_MLS: String? = null,
    val price: String? = null
)
{
    /**
     * Null properties are left out, so an all-null request gives an empty map.
     */
    fun toMap(): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        cd_Contact?.let { map["cd_Contact"] = it }
        cd_MLS?.let { map["cd_MLS"] = it }
        price?.let { map["price"] = it }
        return map
    }
}
