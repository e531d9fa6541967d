/*
 * Holds a geometry made of a type string and coordinates nested three lists deep, and converts it
 * to a map, to JSON through the generated adapter, and to an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must use the same field order: a presence flag, the nested sizes and
 * lists, then type. toMap leaves out null fields rather than storing null values.
 */
package org.vp.android.apps.search.data.model.response.search

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Geometry(
    val coordinates: List<List<List<String>>>? = mutableListOf(),
    val type: String? = null
) : Parcelable {

    fun toMap(): Map<String, Any?> {
        val map = mutableMapOf<String, Any?>()
        if (this.coordinates != null) {
            map["coordinates"] = this.coordinates
        }
        if (this.type != null) {
            map["type"] = this.type
        }
        return map
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Geometry> {
            override fun createFromParcel(parcel: Parcel): Geometry {
                // A 0 flag means writeToParcel saw null coordinates; any other value means sizes
                // and lists follow.
                val coordinatesExists = parcel.readInt()
                val coordinates = if (coordinatesExists == 0) {
                    null
                } else {
                    val size3 = parcel.readInt()
                    ArrayList<List<List<String>>>(size3).apply {
                        repeat(size3) {
                            val size2 = parcel.readInt()
                            add(
                                ArrayList<List<String>>(size2).apply {
                                    repeat(size2) {
                                        // orEmpty turns an inner list read back as null into an
                                        // empty one, so no inner list added here is null.
                                        add(parcel.createStringArrayList().orEmpty())
                                    }
                                }
                            )
                        }
                    }
                }
                return Geometry(
                    coordinates = coordinates,
                    type = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Geometry?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val dest = parcel
        this.coordinates.let { coordinates ->
            if (coordinates == null) {
                dest.writeInt(0)
            } else {
                // Example: [[["1","2"]]] writes 1 (present), 1 (outer size), 1 (middle size), the
                // two-string list, then type at the end.
                dest.writeInt(1)
                dest.writeInt(coordinates.size)
                coordinates.forEach { coordinates1 ->
                    val dest1 = dest
                    dest1.writeInt(coordinates1.size)
                    coordinates1.forEach { coordinates2 ->
                        val dest2 = dest1
                        dest2.writeStringList(coordinates2)
                    }
                }
            }
        }
        dest.writeString(this.type)
    }
}
