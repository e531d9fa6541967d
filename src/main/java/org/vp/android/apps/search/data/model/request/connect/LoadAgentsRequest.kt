/*
 * Carries optional office, search-string and coordinate values and converts them to a map that
 * leaves out any null field.
 */
package org.vp.android.apps.search.data.model.request.connect

data class LoadAgentsRequest(
    var cd_Office: String?=null,
    var searchString: String?=null,
    var contactLat: Double?=null,
    var contactLon: Double?=null,
) {

    fun toMap(): Map<String, Any> {
        return mutableMapOf<String, Any>().apply {
            cd_Office?.let { this["cd_Office"] = it }
            searchString?.let { this["searchString"] = it }
            // Coordinates are stored as text from Double.toString, so 40.5 becomes "40.5"; each
            // value is checked on its own, so latitude can appear without longitude.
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
