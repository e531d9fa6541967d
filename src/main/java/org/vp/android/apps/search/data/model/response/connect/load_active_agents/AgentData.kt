/*
 * Holds one agent's contact, social and branding fields as nullable strings, read from JSON by
 * Moshi and passed between Android components through a Parcel. A Parcel is read back by position,
 * so its constructor and writeToParcel must handle the same fields in the same order.
 */
package org.vp.android.apps.search.data.model.response.connect.load_active_agents

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

/**
 * With this annotation Moshi uses AgentDataJsonAdapter for this type; every property defaults to
 * null, so a missing key yields null.
 */
@JsonClass(generateAdapter = true)
data class AgentData(
    val A_FACEBOOKURL:String? = null,
    val A_TWITTERURL:String? = null,
    val A_LINKEDINURL:String? = null,
    val A_PINTERESTURL:String? = null,
    val AA_INSTAGRAM:String? = null,
    val AA_V31C:String? = null,
    val BRANDING_LOGO:String? = null,
    val PHOTO:String? = null,   // agent profile photo
    val cd_Agent:String? = null,
    val A_FULLNAME:String? = null,
    val A_PRIMARYPHONE:String? = null,
    val A_EMAIL:String? = null,
    val C_TELEPHONE1:String? = null
): Parcelable {
        /**
         * Reads the strings in exactly the order writeToParcel writes them, so adding, removing or
         * reordering a field must change both places, or values land in the wrong properties.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(A_FACEBOOKURL)
                parcel.writeString(A_TWITTERURL)
                parcel.writeString(A_LINKEDINURL)
                parcel.writeString(A_PINTERESTURL)
                parcel.writeString(AA_INSTAGRAM)
                parcel.writeString(AA_V31C)
                parcel.writeString(BRANDING_LOGO)
                parcel.writeString(PHOTO)
                parcel.writeString(cd_Agent)
                parcel.writeString(A_FULLNAME)
                parcel.writeString(A_PRIMARYPHONE)
                parcel.writeString(A_EMAIL)
                parcel.writeString(C_TELEPHONE1)
        }

        /**
         * Returns 0 because the object holds only strings and no file descriptors.
         */
        override fun describeContents(): Int {
                return 0
        }

        /**
         * Android finds the factory through the static CREATOR field, which this companion's name
         * supplies; newArray returns nulls for the caller to fill.
         */
        companion object CREATOR : Parcelable.Creator<AgentData> {
                override fun createFromParcel(parcel: Parcel): AgentData {
                        return AgentData(parcel)
                }

                override fun newArray(size: Int): Array<AgentData?> {
                        return arrayOfNulls(size)
                }
        }
}
