/*
 * Holds the fields of a send-me-info request and turns them into a string-keyed map. The class is
 * marked for Moshi adapter generation, and toMap gives a second form in which only non-null values
 * appear. Every property is mutable and defaults to null, apart from RETURNCELL, so callers can
 * fill fields one at a time before converting.
 */
package org.vp.android.apps.search.data.model.request.send_me_info

import com.squareup.moshi.JsonClass
import org.vp.android.apps.search.data.model.response.search.Listing

@JsonClass(generateAdapter = true)
data class SendMeInfoRequest(
    var CC_FIRSTNAME: String? = null,
    var CC_LASTNAME: String? = null,
    var cd_MLS: String? = null,
    var CE_EMAIL: String? = null,
    var CI_DS_NOTES: String? = null,
    var CI_MLS_NUMBER: String? = null,
    var CPHONE_PHONENUM: String? = null,
    var IS_SHOWING: String? = null,
    var RETURNCELL: String? = "YES",
    var WL_ACTION: String? = null,
    var cd_Agent: String? = null,
    var cd_Contact: String? = null,
    var leadBoosterEventType: String? = null,
    var relatedListing: Listing? = null,
    var isPromo: String? = null,
    var isHostAgent: Boolean? = null,
) {
    /**
     * Each key matches its property name exactly, mixed case included. A null property adds no
     * key, so callers must not expect every key to be present.
     */
    fun toMap(): Map<String, Any> {
        return mutableMapOf<String, Any>().apply {
            CC_FIRSTNAME?.let {
                put("CC_FIRSTNAME", it)
            }
            CC_LASTNAME?.let {
                put("CC_LASTNAME", it)
            }
            cd_MLS?.let {
                put("cd_MLS", it)
            }
            CE_EMAIL?.let {
                put("CE_EMAIL", it)
            }
            CI_DS_NOTES?.let {
                put("CI_DS_NOTES", it)
            }
            CI_MLS_NUMBER?.let {
                put("CI_MLS_NUMBER", it)
            }
            CPHONE_PHONENUM?.let {
                put("CPHONE_PHONENUM", it)
            }
            IS_SHOWING?.let {
                put("IS_SHOWING", it)
            }
            // RETURNCELL defaults to "YES", so this entry is present unless a caller sets it to
            // null.
            RETURNCELL?.let {
                put("RETURNCELL", it)
            }
            WL_ACTION?.let {
                put("WL_ACTION", it)
            }
            cd_Agent?.let {
                put("cd_Agent", it)
            }
            cd_Contact?.let {
                put("cd_Contact", it)
            }
            // The listing is stored as the map from its own toMap, not as the object itself.
            relatedListing?.let {
                put("relatedListing", it.toMap())
            }
            isPromo?.let {
                put("isPromo", it)
            }
        }
    }
}
