/*
 * Top-level stats reply with three headers, a criteria string and the rows. statistics defaults to
 * an empty list, while every other field defaults to null.
 */
package org.vp.android.apps.search.data.model.response.stats

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatsResponse(
    val Header1: String? = null,
    val Header2: String? = null,
    val Header3: String? = null,
    val criteria: String? = null,
    val statistics: List<Statistic>? = ArrayList()
)
