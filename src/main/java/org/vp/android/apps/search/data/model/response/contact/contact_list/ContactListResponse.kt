/*
 * Holds the four optional lists of a contact list response, each nullable and defaulting to null,
 * and is marked for a Moshi adapter.
 */
package org.vp.android.apps.search.data.model.response.contact.contact_list

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactListResponse(
    val LIST_CM_ADDRESS_TYPES: List<LISTCMADDRESSTYPES?>? = null,
    val LIST_CM_CATEGORY_GLOBAL: List<LISTCMCATEGORYGLOBAL?>? = null,
    val LIST_CM_EMAIL: List<Any?>? = null,
    val LIST_CM_PHONE: List<LISTCMPHONE?>? = null
)
