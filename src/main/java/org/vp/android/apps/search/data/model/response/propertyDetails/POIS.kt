package org.vp.android.apps.search.data.model.response.propertyDetails

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class POIS(
    val I: String? = null,
    val T: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(I)
        parcel.writeString(T)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<POIS> {
        override fun createFromParcel(parcel: Parcel): POIS {
            return POIS(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<POIS?> {
            return arrayOfNulls(size)
        }
    }
}
