/*
 * Two optional string properties, both defaulting to null when absent.
 */
package org.vp.android.apps.search.data.model.response.contact.contact_list

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LISTCMPHONE(
    val LIST_NAME:String? = null,
    val LIST_VALUE:String? = null
)
