/*
 * Holds the FullName and cd_Contact strings, both null when absent.
 */
package org.vp.android.apps.search.data.model.response.contact.contact_details

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactExtras(
    val FullName: String? = null,
    val cd_Contact: String? = null,
)
