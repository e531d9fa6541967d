package org.vp.android.apps.search.data.model.response.get_poi_from_map_params

import com.squareup.moshi.JsonClass

// Property names match the JSON keys of the server response
@JsonClass(generateAdapter = true)
data class AM(
    val A: String? = null,
    val AL: String? = null
)
