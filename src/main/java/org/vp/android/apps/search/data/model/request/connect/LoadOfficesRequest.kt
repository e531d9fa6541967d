/*
 * Holds an optional coordinate pair and maps each set value, as text, under its field name.
 */
package org.vp.android.apps.search.data.model.request.connect

data class LoadOfficesRequest(
    var contactLat: Double? = null,
    var contactLon: Double? = null,
) {

    fun toMap(): Map<String, Any> {
        return mutableMapOf<String, Any>().apply {
            // Latitude and longitude are checked separately, so one may appear without the other;
            // 1.0 is written as "1.0".
            contactLat?.let { lat ->
                val latLong = lat.toString()
                this["contactLat"] = latLong
            }

            contactLon?.let { lon ->
                val longLong = lon.toString()
                this["contactLon"] = longLong
            }
        }
    }
}
