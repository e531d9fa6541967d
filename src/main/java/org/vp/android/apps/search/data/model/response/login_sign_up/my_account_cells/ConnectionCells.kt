/*
 * Holds an optional list of CELLS and writes its own Parcelable form: a 0/1 presence flag, then
 * the count and each element in turn. createFromParcel must read these back in exactly that order.
 * When the argument is omitted, the default is an empty list.
 */
package org.vp.android.apps.search.data.model.response.login_sign_up.my_account_cells

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class ConnectionCells(
    val CELLS: List<CELLS>? = mutableListOf<CELLS>()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = CELLS
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            // Elements carry no null flag of their own, so the reader relies on the written size
            // to know how many to read.
            for (cells in list) {
                cells.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConnectionCells> {
        override fun createFromParcel(parcel: Parcel): ConnectionCells {
            val list: ArrayList<CELLS>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (index in 0 until size) {
                    // Each element is rebuilt through the creator for CELLS, which consumes
                    // exactly what that element's writeToParcel wrote.
                    list.add(parcelableCreator<CELLS>().createFromParcel(parcel))
                }
            }
            return ConnectionCells(list)
        }

        override fun newArray(size: Int): Array<ConnectionCells?> {
            return arrayOfNulls(size)
        }
    }
}
