/*
 * Moshi model for one phone entry; each of the three string fields defaults to null when absent.
 */
package org.vp.android.apps.search.data.model.response.contact.contact_details

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CMPHONEMAP(
    val CPHONE_CD_TYPE: String?=null,
    val CPHONE_DS_TYPE: String?=null,
    val CPHONE_PHONENUM: String?=null
)
