/*
 * Holds one response whose PASSWORDCELLS object nests a PasswordCells, beside flat string fields,
 * each nullable and null when its key is absent.
 */
package org.vp.android.apps.search.data.model.response.login_sign_up.password_cells

import com.squareup.moshi.JsonClass

/**
 * Moshi matches keys case-sensitively, so SITE and site bind separate JSON fields.
 */
@JsonClass(generateAdapter = true)
data class PasswordCellsResponse(
    val PASSWORDCELLS:  PasswordCells? = null,
    val SITE: String? = null,
    val action: String? = null,
    val appVersion: String? = null,
    val brokerName: String? = null,
    val controller: String? = null,
    val notificationToken: String? = null,
    val platform: String? = null,
    val platformType: String? = null,
    val site: String? = null
)
