/*
 * Carries the sign-up reply: an optional nested auth block plus string fields. It is Parcelable so
 * it can be passed or saved on Android, and the string fields are marked @PersistState for MvRx
 * state persistence.
 */
package org.vp.android.apps.search.data.model.response.login_sign_up.sign_up

import android.os.Parcel
import android.os.Parcelable
import com.airbnb.mvrx.PersistState
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignUpResponse(
    val LEADBOOSTER_AUTH_DATA: LEADBOOSTERAUTHDATA? = null,

    @PersistState val agentPhoto: String? = null,
    @PersistState val cd_Agent: String? = null,
    @PersistState val cd_Contact: String? = null,
    @PersistState val email: String? = null,
    @PersistState val hashedPass: String? = null,
    @PersistState val message: String? = null,
    @PersistState val status: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0/1 flag precedes the nested block so the reader knows whether to parse it.
        if (LEADBOOSTER_AUTH_DATA == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            LEADBOOSTER_AUTH_DATA.writeToParcel(parcel, flags)
        }
        parcel.writeString(agentPhoto)
        parcel.writeString(cd_Agent)
        parcel.writeString(cd_Contact)
        parcel.writeString(email)
        parcel.writeString(hashedPass)
        parcel.writeString(message)
        parcel.writeString(status)
    }

    companion object CREATOR : Parcelable.Creator<SignUpResponse> {
        override fun createFromParcel(parcel: Parcel): SignUpResponse {
            val lEADBOOSTERAUTHDATA = if (parcel.readInt() == 0) {
                null
            } else {
                LEADBOOSTERAUTHDATA.CREATOR.createFromParcel(parcel)
            }
            // Kotlin evaluates arguments left to right, so the seven readString calls consume the
            // strings in the same order writeToParcel wrote them. Reordering either the
            // constructor parameters or the writes breaks this pairing.
            return SignUpResponse(lEADBOOSTERAUTHDATA, parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<SignUpResponse?> {
            return arrayOfNulls(size)
        }
    }
}
