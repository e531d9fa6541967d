/*
 * Pairs an optional GeoJSON with a result count string, and converts it to a map, to JSON through
 * the generated adapter, and to an Android Parcel. The parcel layout is a presence flag, then
 * GeoJSON's own parcel data when the flag is 1, then resultsCount. createFromParcel reads them in
 * that same order.
 */
package org.vp.android.apps.search.data.model.response.search

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class LEADBOOSTERSEARCHDATA(
    val geoJSON: GeoJSON? = null,
    val resultsCount: String? = null
) : Parcelable {

    fun toMap(): Map<String, Any?> {
        val map = mutableMapOf<String, Any?>()
        if (this.geoJSON != null) {
            // The nested value is stored in GeoJSON's own map form, not as the object.
            map["geoJSON"] = this.geoJSON.toMap()
        }
        if (this.resultsCount != null) {
            map["resultsCount"] = this.resultsCount
        }
        return map
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LEADBOOSTERSEARCHDATA> {
            override fun createFromParcel(parcel: Parcel): LEADBOOSTERSEARCHDATA {
                return LEADBOOSTERSEARCHDATA(
                    geoJSON = parcel.readInt().let { if (it == 0) null else parcelableCreator<GeoJSON>().createFromParcel(parcel) },
                    resultsCount = parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<LEADBOOSTERSEARCHDATA?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val dest = parcel
        this.geoJSON.let { geoJSON ->
            if (geoJSON == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                geoJSON.writeToParcel(dest, flags)
            }
        }
        dest.writeString(this.resultsCount)
    }
}
