/*
 * One statistics row held as six nullable strings; any key missing from the JSON leaves its field
 * null.
 */
package org.vp.android.apps.search.data.model.response.stats

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Statistic(
    val first: String? = null,
    val label: String? = null,
    val second: String? = null,
    val secondImage: String? = null,
    val third: String? = null,
    val thirdImage: String? = null
)
