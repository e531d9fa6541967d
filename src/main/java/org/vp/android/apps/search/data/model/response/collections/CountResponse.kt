/*
 * Carries a nullable count that defaults to 0 and a nullable status.
 */
package org.vp.android.apps.search.data.model.response.collections

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountResponse(
    val count: Int? = 0,
    val status: String? = null
)
