/*
 * A key/value pair that Moshi reads and writes as JSON and that Android can pass as a Parcelable.
 */
package org.vp.android.apps.search.data.model.others

import android.os.Parcelable

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class FilterOption(
    var key: String? = null,
    var value: String? = null
) : Parcelable
