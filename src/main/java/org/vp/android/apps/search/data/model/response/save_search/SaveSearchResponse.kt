/*
 * Holds the save-search reply's two nullable strings, OK and cd_SearchID.
 */
package org.vp.android.apps.search.data.model.response.save_search

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveSearchResponse(
    val OK:String?=null,
    val cd_SearchID:String?=null
)
