/*
 * A pair of nullable name and value strings, each defaulting to null.
 */
package org.vp.android.apps.search.data.model.response.contact.contact_list

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LISTCMCATEGORYGLOBAL(
    val LIST_NAME: String? = null,
    val LIST_VALUE: String? = null
)
