/*
 * Plus code pair parsed by Moshi; either code stays null when absent.
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlusCode(val compound_code: String? = null,
                    val global_code: String? = null
)
