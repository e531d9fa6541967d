package org.vp.android.apps.search.data.model.response.contact.contact_list

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One entry of the contact label lists (phone, address, email types): the server's LIST_NAME is
 * the label shown, LIST_VALUE the value sent back.
 */
@Serializable
data class LISTCMTYPE(
    @SerialName("LIST_NAME")
    val label: String? = null,
    @SerialName("LIST_VALUE")
    val value: String? = null
)
