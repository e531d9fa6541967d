/*
 * Response body holding keyword strings, defaulting to an empty list.
 */
package org.vp.android.apps.search.data.model.response.keywords

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KeywordsResponse(
    val keywords: List<String>? = arrayListOf()
)
