/*
 * Holds a parsed response: an offices list that defaults to an empty list, and a nullable status
 * string.
 */
package org.vp.android.apps.search.data.model.response.connect.load_offices

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoadOfficesResponse(
    val offices: List<Office>? = ArrayList(),
    val status: String? = null
)
