/*
 * Wraps nested lists in listName, which defaults to an empty list.
 */
package org.vp.android.apps.search.data.model.response.filters_criteria

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FiltersCriteriaResponse(
  val listName: List<List<Any?>>? = ArrayList()
)
