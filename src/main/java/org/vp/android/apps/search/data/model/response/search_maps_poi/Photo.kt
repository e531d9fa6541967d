/*
 * Photo entry parsed from JSON by Moshi; keys missing from the input keep the defaults declared
 * here.
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Photo(val height: Int? = 0,
                 val html_attributions:
                 List<String>? = ArrayList(),
                 val photo_reference: String? = null,
                 val width: Int? = 0
)
