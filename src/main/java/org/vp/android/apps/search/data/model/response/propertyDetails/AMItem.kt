/*
 * Holds two strings, A and AL, built by Moshi from JSON and passable between Android components as
 * a Parcel.
 */
package org.vp.android.apps.search.data.model.response.propertyDetails

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AMItem(
    val A: String,
    val AL: String
) : Parcelable {
    /**
     * Reads the two strings in the order writeToParcel writes them; a null in either slot throws,
     * since both fields are non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(A)
        parcel.writeString(AL)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AMItem> {
        override fun createFromParcel(parcel: Parcel): AMItem = AMItem(parcel)

        override fun newArray(size: Int): Array<AMItem?> = arrayOfNulls(size)
    }
}
