/*
 * Holds six optional string fields read from a JSON object, each defaulting to null when its key
 * is absent.
 */
package org.vp.android.apps.search.data.model.response.send_me_info

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendInfoCell(
    val BG: String? = null,
    val BT: String? = null,
    val CH: String? = null,
    val FC: String? = null,
    val N: String? = null,
    val TC: String? = null
)
