/*
 * Holds the list of sections; an absent key yields an empty list.
 */
package org.vp.android.apps.search.data.model.response.save_search

import com.squareup.moshi.JsonClass
import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class SaveSearchCellDefinitionsResponse(
    val sections: List<Section>? = ArrayList()
)
