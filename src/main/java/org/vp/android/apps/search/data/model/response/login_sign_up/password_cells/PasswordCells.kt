/*
 * Holds the JSON body's CELLS list and S string; Moshi fills them by key, and an absent CELLS key
 * leaves an empty list.
 */
package org.vp.android.apps.search.data.model.response.login_sign_up.password_cells

import com.squareup.moshi.JsonClass
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS

/**
 * An explicit JSON null still yields null CELLS, so callers must null-check.
 */
@JsonClass(generateAdapter = true)
data class PasswordCells(
    val CELLS: List<CELLS>? = arrayListOf(),
    val S: String? = null

)
