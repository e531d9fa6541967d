/*
 * Holds one optional status string read from a JSON response, defaulting to null when the key is
 * absent.
 */
package org.vp.android.apps.search.data.model.response.login_sign_up.remove_notification_token

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoveNotificationsTokenResponse(
    val status : String? = null
)
