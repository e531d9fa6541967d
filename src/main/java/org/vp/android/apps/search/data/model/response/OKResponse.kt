/*
 * Moshi response model holding one optional string read from the key OK.
 */
package org.vp.android.apps.search.data.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OKResponse(
    val OK: String? = null,
)
