package org.vp.android.apps.search.data.model.response.get_poi_from_map_params

import com.squareup.moshi.JsonClass

// Property names match the JSON keys of the server response
@JsonClass(generateAdapter = true)
data class PoiCell(
    val A: String? = null,
    val A1: String? = null,
    val AM: List<AM>? = ArrayList(),
    val AMT: String? = null,
    val BG: String? = null,
    val CH: String? = null,
    val N: String? = null,
    val V1: String? = null,
    val lat: String? = null,
    val long: String? = null,
    val phone: String? = null,
    val place_id: String? = null,
    val url: String? = null,


)
