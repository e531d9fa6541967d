/*
 * Parcelable, Moshi-readable holder of an optional mobile number; toMap copies it into a new
 * HashMap under "mobile", even when null.
 */
package org.vp.android.apps.search.data.model.response.login_sign_up.sign_up

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.HashMap

@Parcelize
@JsonClass(generateAdapter = true)
data class Telephone(
        val mobile: String? = null,
) : Parcelable {

    fun toMap(): HashMap<String, Any?> {
        val result = HashMap<String, Any?>()
        result["mobile"] = mobile
        return result
    }
}
