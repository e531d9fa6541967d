/*
 * Carries five optional string fields and flattens them into a map whose keys copy the field names
 * exactly, including their mixed casing.
 */
package org.vp.android.apps.search.data.model.request.connect

data class GetPropertyListingRequest(
    var cd_Agent: String?=null,
    var cd_Contact: String?=null,
    var cd_SearchNotificationID: String? = null,
    var MSC_CD_COLLECTION: String?=null,
    var SoldListings: String?=null,
) {

    fun toMap(): Map<String, Any> {
        // Only non-null fields get an entry, so the map holds anywhere from zero to five keys.
        return mutableMapOf<String, Any>().apply {
            cd_Agent?.let { this["cd_Agent"] = it }
            cd_Contact?.let { this["cd_Contact"] = it }
            cd_SearchNotificationID?.let { this["cd_SearchNotificationID"] = it }
            MSC_CD_COLLECTION?.let { this["MSC_CD_COLLECTION"] = it }
            SoldListings?.let { this["SoldListings"] = it }
        }
    }
}
