/*
 * Wraps an optional Listing so that it can be decoded from JSON, turned into string-keyed maps in
 * two forms, and passed through an Android Parcel. When parcelled, a presence flag is written
 * before the listing's own data, and CREATOR reads them back in that same order.
 */
package org.vp.android.apps.search.data.model.response.propertyDetails

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import org.vp.android.apps.search.data.model.response.search.Listing
import java.util.HashMap
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class LEADBOOSTERDATA(
    val listing: Listing? = null
) : Parcelable {

    /**
     * The "listing" key is always present. Its value is null when there is no listing; otherwise
     * it is whatever Listing.toMap returns.
     */
    fun toMap(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["listing"] = listing?.toMap()
        return map
    }

    /**
     * Has the same shape as toMap, but delegates to Listing.toLeadBoosterListingMap, so only the
     * nested map differs.
     */
    fun toLeadBoosterMap(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["listing"] = listing?.toLeadBoosterListingMap()
        return map
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An int of 0 or 1 marks absence or presence. createFromParcel must read this int first,
        // or the listing's data would be misread.
        when (listing) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                listing.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LEADBOOSTERDATA> {
        override fun createFromParcel(parcel: Parcel): LEADBOOSTERDATA {
            return LEADBOOSTERDATA(
                when (parcel.readInt()) {
                    // Any nonzero flag means listing data follows.
                    0 -> null
                    else -> parcelableCreator<Listing>().createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<LEADBOOSTERDATA?> {
            return arrayOfNulls(size)
        }
    }
}
