/*
 * Holds seven optional strings about a collection collaborator, decoded by Moshi from JSON and
 * passed between Android components as a Parcel.
 */
package org.vp.android.apps.search.data.model.response.propertyDetails

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CollectionCollaborator constructor(
    val CC_FIRSTNAME: String? = null,
    val CC_LASTNAME: String? = null,
    val CE_EMAIL: String? = null,
    val INITIALS: String? = null,
    val MSCC_CD_COLLECTION: String? = null,
    val MSCC_CD_CONTACT: String? = null,
    val MSCC_DS_STATUS: String? = null
):Parcelable {
    /**
     * Reads the seven strings in exactly the order writeToParcel writes them; changing one order
     * without the other shifts every later field. Nulls pass through, since all fields are
     * nullable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(CC_FIRSTNAME)
        parcel.writeString(CC_LASTNAME)
        parcel.writeString(CE_EMAIL)
        parcel.writeString(INITIALS)
        parcel.writeString(MSCC_CD_COLLECTION)
        parcel.writeString(MSCC_CD_CONTACT)
        parcel.writeString(MSCC_DS_STATUS)
    }

    override fun describeContents(): Int = 0

    /**
     * Android finds this companion by the name CREATOR to rebuild instances; newArray returns
     * slots that start null.
     */
    companion object CREATOR : Parcelable.Creator<CollectionCollaborator> {
        override fun createFromParcel(parcel: Parcel): CollectionCollaborator =
            CollectionCollaborator(parcel)

        override fun newArray(size: Int): Array<CollectionCollaborator?> = arrayOfNulls(size)
    }
}
