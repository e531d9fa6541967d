/*
 * Holds an address whose four parts are optional strings, can be passed between Android components
 * as a Parcelable, and can be flattened into a string-keyed map.
 */
package org.vp.android.apps.search.data.model.response.search

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Address(
    val city: String? = null,
    val postalCode: String? = null,
    val stateProvince: String? = null,
    val streetAddress: String? = null
) : Parcelable {
    /**
     * Writes all four keys every time, so a null field still appears in the map with a null value.
     */
    fun toMap(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()

        map["city"] = city

        map["postalCode"] = postalCode

        map["stateProvince"] = stateProvince

        map["streetAddress"] = streetAddress

        return map
    }
}
