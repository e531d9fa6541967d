/*
 * Holds the login reply, parsed from JSON by a Moshi-generated adapter, and makes it Parcelable so
 * it can travel in Android bundles. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order. Nullable fields that are not strings write an int presence flag ahead
 * of their value.
 */
package org.vp.android.apps.search.data.model.response.login_sign_up.login

import android.os.Parcel
import android.os.Parcelable
import com.airbnb.mvrx.PersistState
import com.squareup.moshi.JsonClass
import org.vp.android.apps.search.data.model.response.login_sign_up.sign_up.LEADBOOSTERAUTHDATA

@JsonClass(generateAdapter = true)
data class LoginResponse(
    @PersistState
    val CC_FIRSTNAME: String? = null,
    @PersistState
    val CC_LASTNAME: String? = null,
    val LEADBOOSTER_AUTH_DATA: LEADBOOSTERAUTHDATA? = null,
    @PersistState
    val agentPhoto: String? = null,
    @PersistState
    val cd_Agent: String? = null,
    @PersistState
    val cd_Contact: String? = null,
    @PersistState
    val email: String? = null,
    @PersistState
    val hashedPass: String? = null,
    @PersistState
    val message: String? = null,
    @PersistState
    val status: String? = null,
    @PersistState
    val M: String? = null,
    @PersistState
    val E: Int? = 0
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(CC_FIRSTNAME)
        parcel.writeString(CC_LASTNAME)
        // A 0 flag marks a null nested object. Otherwise the flag 1 is followed by the object's
        // own parcel data, which the reader consumes through that type's CREATOR.
        if (LEADBOOSTER_AUTH_DATA == null) {
            parcel.writeInt(0)
        } else {parcel.writeInt(1)
            LEADBOOSTER_AUTH_DATA.writeToParcel(parcel,flags)
        }
        parcel.writeString(agentPhoto)
        parcel.writeString(cd_Agent)
        parcel.writeString(cd_Contact)
        parcel.writeString(email)
        parcel.writeString(hashedPass)
        parcel.writeString(message)
        parcel.writeString(status)
        parcel.writeString(M)
        // E defaults to 0 but can still be null, so it uses the same flag scheme: null writes only
        // 0, while a value of 7 writes 1 and then 7.
        if (E == null) {
            parcel.writeInt(0)
        } else {parcel.writeInt(1)
            parcel.writeInt(E)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoginResponse> {
        override fun createFromParcel(parcel: Parcel): LoginResponse {
            // The arguments are positional, so their order must match both the constructor and the
            // writes above. Each flag is read before deciding whether a value follows it.
            return LoginResponse(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else LEADBOOSTERAUTHDATA.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * The platform uses this to size arrays when unparceling lists; every slot starts as null.
         */
        override fun newArray(size: Int): Array<LoginResponse?> {
            return arrayOfNulls(size)
        }
    }
}
