/*
 * Holds registration cells: an optional list of CELLS entries, an optional KEYSClass R and a
 * string S. Moshi decodes it from JSON, and it is written to and read from a Parcel by hand.
 * writeToParcel and createFromParcel must keep the same field order and format.
 */
package org.vp.android.apps.search.data.model.response.login_sign_up.login_cells

import android.os.Parcel
import android.os.Parcelable

import com.airbnb.mvrx.PersistState
import com.squareup.moshi.JsonClass

import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS
import org.vp.android.apps.search.data.model.response.propertyDetails.KEYSClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class RegisterCells(@PersistState
                         val CELLS: List<CELLS>? = arrayListOf(),
                         @PersistState
                         val R: KEYSClass? = null,
                         @PersistState
                         val S: String? = null): Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
    // A leading 1 or 0 flags presence, so a null list comes back as null, while an empty list is
    // written as 1 then size 0.
    if (CELLS != null) {
      writeInt(1)
      writeInt(CELLS.size)
      CELLS.forEach {
        // Elements are written without a class name, so reading must call the CELLS creator
        // directly for exactly size entries.
        it.writeToParcel(parcel, flags)
      }
    } else {
      writeInt(0)
    }
    if (R != null) {
      writeInt(1)
      R.writeToParcel(parcel, flags)
    } else {
      writeInt(0)
    }
    writeString(S)
  }

  companion object CREATOR: Parcelable.Creator<RegisterCells> {
    override fun createFromParcel(parcel: Parcel): RegisterCells = with(parcel) {
      RegisterCells(
        CELLS = if (readInt() != 0) List(readInt()) {
          parcelableCreator<CELLS>().createFromParcel(parcel)
        } else null,
        R = if (readInt() != 0) parcelableCreator<KEYSClass>()
          .createFromParcel(parcel) else null,
        S = readString()
      )
    }

    override fun newArray(size: Int): Array<RegisterCells?> = arrayOfNulls(size)
  }
}
