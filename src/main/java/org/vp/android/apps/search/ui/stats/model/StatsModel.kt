/*
 * Wraps a string-keyed stats map so it can be passed in an Intent as a Parcelable. writeToParcel
 * writes the entry count, then each key and value, and CREATOR reads them back in that same order,
 * so both sides must change together.
 */
package org.vp.android.apps.search.ui.stats.model

import android.os.Parcel
import android.os.Parcelable

data class StatsModel(val stats: HashMap<String, Any?>) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StatsModel> {
            override fun createFromParcel(parcel: Parcel): StatsModel {
                val size = parcel.readInt()
                val stats = HashMap<String, Any?>(size)
                for (i in 0 until size) {
                    // Keys come from a map with non-null String keys and are written with
                    // writeString, so readString is forced non-null.
                    stats[parcel.readString()!!] =
                        parcel.readValue(StatsModel::class.java.classLoader)
                }
                return StatsModel(stats)
            }

            override fun newArray(size: Int): Array<StatsModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(stats.size)
        for ((key, value) in stats) {
            dest.writeString(key)
            dest.writeValue(value)
        }
    }
}
