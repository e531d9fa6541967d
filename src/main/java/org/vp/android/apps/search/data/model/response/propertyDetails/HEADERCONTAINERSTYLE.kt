/*
 * Data holder for two optional strings, BG and ICT, defaulting to null.
 */
package org.vp.android.apps.search.data.model.response.propertyDetails

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HEADERCONTAINERSTYLE(
    val BG: String? = null,
    val ICT: String? = null
)
