/*
 * Carries a company's notes text, which Moshi parses and a hand-written Parcelable lets MvRx
 * persist as state.
 */
package org.vp.android.apps.search.data.model.response.connect.company_cells

import android.os.Parcel
import android.os.Parcelable
import com.airbnb.mvrx.PersistState
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Notes(
    @PersistState
    val CI_DS_NOTES: String? = null
):Parcelable{
    override fun describeContents(): Int = 0

    /**
     * Writes only CI_DS_NOTES, and createFromParcel reads that one string back, so both must
     * change together if fields are added.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(CI_DS_NOTES)
    }

    companion object CREATOR : Parcelable.Creator<Notes>{
        override fun createFromParcel(parcel: Parcel): Notes = Notes(parcel.readString())

        override fun newArray(size: Int): Array<Notes?> = arrayOfNulls(size)

    }

}
