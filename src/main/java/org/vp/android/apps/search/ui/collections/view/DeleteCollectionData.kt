/*
 * Wraps one nullable collection code as a Parcelable so it can travel between Android components,
 * writing and reading that single string.
 */
package org.vp.android.apps.search.ui.collections.view

import android.os.Parcel
import android.os.Parcelable

data class DeleteCollectionData(
    var MSC_CD_COLLECTION : String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This is the only value written, so createFromParcel must read exactly one string back.
        parcel.writeString(MSC_CD_COLLECTION)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeleteCollectionData> {
        override fun createFromParcel(parcel: Parcel): DeleteCollectionData {
            // A null written earlier reads back as null, which the nullable field accepts.
            return DeleteCollectionData(parcel.readString())
        }

        override fun newArray(size: Int): Array<DeleteCollectionData?> {
            return arrayOfNulls(size)
        }
    }
}
