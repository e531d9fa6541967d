/*
 * Groups contact lists by kind: email, fax, mobile, phone and web. Each list defaults to a new
 * empty list but may also be null.
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi.here.poi

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Contact(

    val email: List<Email>? = ArrayList(),

    val fax: List<Fax>? = ArrayList(),

    val mobile: List<Mobile>? = ArrayList(),

    val phone: List<Phone>? = ArrayList(),

    val www: List<Www>? = ArrayList()
)
