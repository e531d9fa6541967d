/*
 * Parcelable account record of an email address, first and last name and numeric id, all required;
 * toMap copies the four properties into a new HashMap under their own names.
 */
package org.vp.android.apps.search.data.model.response.login_sign_up.sign_up

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.HashMap

@Parcelize
@JsonClass(generateAdapter = true)
data class UserAccount(
        val emailAddress: String,
        val firstName: String,
        val id: Int,
        val lastName: String
) : Parcelable {

    fun toMap(): HashMap<String, Any> {
        val result = HashMap<String, Any>()
        result["emailAddress"] = emailAddress
        result["firstName"] = firstName
        result["id"] = id
        result["lastName"] = lastName
        return result
    }
}
