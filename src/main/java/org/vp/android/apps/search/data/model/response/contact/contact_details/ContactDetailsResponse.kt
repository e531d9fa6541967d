/*
 * Contact details payload: absent activities and contactInfo become empty lists, extras becomes
 * null and numTotalActivities becomes 0, while contactInfo stays reassignable.
 */
package org.vp.android.apps.search.data.model.response.contact.contact_details

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactDetailsResponse(
    val activities: List<ActivityModel>? =  ArrayList(),
    var contactInfo: List<ContactInfo>? = ArrayList(),
    val extras: ContactExtras?=null,
    val numTotalActivities: Int? = 0
)
