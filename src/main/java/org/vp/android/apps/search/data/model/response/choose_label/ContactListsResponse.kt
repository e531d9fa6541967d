/*
 * Holds a decoded server response made of five lists of LISTCMTYPE entries and two session
 * strings, each read from the JSON key of the same name.
 */
package org.vp.android.apps.search.data.model.response.choose_label

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.vp.android.apps.search.data.model.response.contact.contact_list.LISTCMTYPE

/**
 * A key absent from the JSON leaves its list empty or its string null. An explicit JSON null is
 * still accepted, so readers must null-check every field.
 */
@Serializable
data class ContactListsResponse(
    @SerialName("LIST_CM_ADDRESS_TYPES")
    val LIST_CM_ADDRESS_TYPES: List<LISTCMTYPE>? = ArrayList(),
    @SerialName("LIST_CM_CATEGORY_GLOBAL")
    val LIST_CM_CATEGORY_GLOBAL: List<LISTCMTYPE>? = ArrayList(),
    @SerialName("LIST_CM_CATEGORY_USER")
    val LIST_CM_CATEGORY_USER: List<LISTCMTYPE>? = ArrayList(),
    @SerialName("LIST_CM_EMAIL")
    val LIST_CM_EMAIL: List<LISTCMTYPE>? = ArrayList(),
    @SerialName("LIST_CM_PHONE")
    val LIST_CM_PHONE: List<LISTCMTYPE>? = ArrayList(),
    @SerialName("SESS_SC_TIMEZONEFACTOR")
    val SESS_SC_TIMEZONEFACTOR: String? = null,
    @SerialName("SESS_U_USERID")
    val SESS_U_USERID: String? = null
)
