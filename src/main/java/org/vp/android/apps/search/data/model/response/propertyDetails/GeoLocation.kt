/*
 * Holds an optional latitude and longitude as strings, parsed from JSON by a generated Moshi
 * adapter and passed between Android components as a Parcelable.
 */
package org.vp.android.apps.search.data.model.response.propertyDetails

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeoLocation(
    val latitude: String? = null,
    val longitude: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * createFromParcel reads the values back in this same order, so both methods must change
     * together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(latitude)
        out.writeString(longitude)
    }

    class Creator : Parcelable.Creator<GeoLocation> {
        override fun createFromParcel(parcel: Parcel): GeoLocation = GeoLocation(
            latitude = parcel.readString(),
            longitude = parcel.readString()
        )

        override fun newArray(size: Int): Array<GeoLocation?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GeoLocation> = Creator()
    }
}
