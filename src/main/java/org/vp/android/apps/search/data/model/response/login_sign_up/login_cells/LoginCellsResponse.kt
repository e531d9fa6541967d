/*
 * Holds login and registration cell settings plus request metadata strings. Every property is
 * nullable and defaults to null, so any subset of keys may be absent. SITE and site are separate
 * properties bound to keys that differ only in case, and every property except UsesHashedPasswords
 * carries @PersistState.
 */
package org.vp.android.apps.search.data.model.response.login_sign_up.login_cells

import com.airbnb.mvrx.PersistState
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginCellsResponse(
    @PersistState
    val LOGINCELLS: LoginCells? = null,
    @PersistState
    val REGISTRATIONCELLS: RegisterCells? = null,
    @PersistState
    val SITE: String? = null,
    val UsesHashedPasswords: USESHashedPASSWORDS? = null,
    @PersistState
    val action: String? = null,
    @PersistState
    val appVersion: String? = null,
    @PersistState
    val brokerName: String? = null,
    @PersistState
    val cd_Agent: String? = null,
    @PersistState
    val controller: String? = null,
    @PersistState
    val isPromo: String? = null,
    @PersistState
    val notificationToken: String? = null,
    @PersistState
    val platform: String? = null,
    @PersistState
    val platformType: String? = null,
    @PersistState
    val site: String? = null
)
