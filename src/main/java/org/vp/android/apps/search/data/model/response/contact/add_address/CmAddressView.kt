/*
 * Holds one address record whose six fields are optional strings that default to null; Moshi reads
 * it from JSON, and @Parcelize lets it be passed between Android components.
 */
package org.vp.android.apps.search.data.model.response.contact.add_address

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CmAddressView(
  val CADDR_ADDRESS1: String? = null,
  val CADDR_CD_TYPE: String? = null,
  val CADDR_CITY: String? = null,
  val CADDR_DS_TYPE: String? = null,
  val CADDR_STATE: String? = null,
  val CADDR_ZIP: String? = null
) : Parcelable
