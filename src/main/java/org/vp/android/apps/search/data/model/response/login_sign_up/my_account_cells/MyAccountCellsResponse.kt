/*
 * Account-screen response carrying optional connection cells, a badge count, two strings and a C
 * count, which is read from JSON or passed between components as a Parcelable. Each nullable
 * non-string field is written as a 0/1 flag followed by its value, and the creator reads them back
 * in the same sequence.
 */
package org.vp.android.apps.search.data.model.response.login_sign_up.my_account_cells

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyAccountCellsResponse(
    val CONNECTIONCELLS: ConnectionCells? = null,
    val badgeCount: Int? = null,
    val E: String? = null,
    val M: String? = null,
    val C : Int? = 0
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val cells = CONNECTIONCELLS
        if (cells == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cells.writeToParcel(parcel, flags)
        }
        val badgeCount = this.badgeCount
        if (badgeCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(badgeCount)
        }
        // writeString and readString carry nulls themselves, so E and M need no flag.
        parcel.writeString(E)
        parcel.writeString(M)
        val count = C
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyAccountCellsResponse> {
        override fun createFromParcel(parcel: Parcel): MyAccountCellsResponse {
            // Kotlin evaluates these arguments left to right, which matches the write order; a
            // null C written as flag 0 comes back as null, not as the 0 default.
            return MyAccountCellsResponse(
                if (parcel.readInt() == 0) null else ConnectionCells.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MyAccountCellsResponse?> {
            return arrayOfNulls(size)
        }
    }


}
