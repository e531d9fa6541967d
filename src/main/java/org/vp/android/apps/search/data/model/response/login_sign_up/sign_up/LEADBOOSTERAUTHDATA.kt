/*
 * Holds the auth block of a sign-up response. It is read from JSON through Moshi and made
 * Parcelable by hand so it can pass between Android components. writeToParcel and
 * CREATOR.createFromParcel must agree field by field: each nested object is preceded by an int
 * flag, 0 for null and 1 for present, while strings are written directly. toMap flattens the
 * object into a plain map.
 */
package org.vp.android.apps.search.data.model.response.login_sign_up.sign_up

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import org.vp.android.apps.search.data.model.response.search.Address
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class LEADBOOSTERAUTHDATA(
    val address: Address? = null,
    val dateRegistered: String? = null,
    val isLead: String? = null,
    val telephone: Telephone? = null,
    val userAccount: UserAccount? = null
) : Parcelable {
    /**
     * All five keys are always put. A null nested object becomes a null value rather than a
     * missing key, and present ones are replaced by their own toMap result.
     */
    fun toMap(): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("address", address?.toMap())
            put("dateRegistered", dateRegistered)
            put("isLead", isLead)
            put("telephone", telephone?.toMap())
            put("userAccount", userAccount?.toMap())
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The 0/1 marker lets createFromParcel tell a null nested object from one whose data
        // follows; telephone and userAccount repeat the pattern.
        if (address == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            address.writeToParcel(parcel, flags)
        }
        parcel.writeString(dateRegistered)
        parcel.writeString(isLead)
        if (telephone == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            telephone.writeToParcel(parcel, flags)
        }
        if (userAccount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userAccount.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<LEADBOOSTERAUTHDATA> {
        /**
         * Reads back in exactly the write order: address flag and body, two strings, then
         * telephone and userAccount. Any change to writeToParcel must be mirrored here.
         */
        override fun createFromParcel(parcel: Parcel): LEADBOOSTERAUTHDATA {
            val address = if (parcel.readInt() == 0) null else parcelableCreator<Address>().createFromParcel(parcel)
            val dateRegistered = parcel.readString()
            val isLead = parcel.readString()
            val telephone = if (parcel.readInt() == 0) null else parcelableCreator<Telephone>().createFromParcel(parcel)
            val userAccount = if (parcel.readInt() == 0) null else parcelableCreator<UserAccount>().createFromParcel(parcel)
            return LEADBOOSTERAUTHDATA(address, dateRegistered, isLead, telephone, userAccount)
        }

        override fun newArray(size: Int): Array<LEADBOOSTERAUTHDATA?> {
            return arrayOfNulls(size)
        }
    }
}
