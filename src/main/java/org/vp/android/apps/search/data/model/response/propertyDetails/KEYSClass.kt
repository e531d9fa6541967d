/*
 * Holds one record of fourteen optional values, thirteen strings and one nested address view, that
 * Moshi reads from JSON and that Android can pass between components as a Parcelable.
 */
package org.vp.android.apps.search.data.model.response.propertyDetails

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import org.vp.android.apps.search.data.model.response.contact.add_address.CmAddressView

/**
 * Every property defaults to null, so any subset of keys may be missing from the input.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class KEYSClass(
    val CC_FIRSTNAME: String? = null,
    val CC_LASTNAME: String? = null,
    val CE_EMAIL: String? = null,
    val CI_DS_NOTES: String? = null,
    val CI_MLS_NUMBER: String? = null,
    val CPHONE_PHONENUM: String? = null,
    val IS_SHOWING: String? = null,
    val RETURNCELL: String? = null,
    val cd_MLS: String? = null,
    val CC_PASSWORD: String? = null,
    val CC_PASSWORD2: String? = null,
    val TYPE: String? = null,
    val cd_Agent: String? = null,
    val CM_ADDRESS_VIEW: CmAddressView? = null
) : Parcelable
