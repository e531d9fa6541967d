/*
 * JSON result of a password change, parsed by a Moshi-generated adapter; absent fields stay null.
 */
package org.vp.android.apps.search.data.model.response.login_sign_up.change_password

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePasswordResponse(
    val hashedPass: String? = null,
    val message: String? = null,
    val status: String? = null
)
