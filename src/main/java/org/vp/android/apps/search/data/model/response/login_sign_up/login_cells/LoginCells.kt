package org.vp.android.apps.search.data.model.response.login_sign_up.login_cells

import android.os.Parcelable
import com.airbnb.mvrx.PersistState
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS
import org.vp.android.apps.search.data.model.response.propertyDetails.KEYSClass

/**
 * The data structure holding a list of CELLS together with its keys (R)
 * and the S value.
 *
 * @see CELLS
 *
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class LoginCells(
    @PersistState
    val CELLS: List<CELLS>? = arrayListOf(),
    @PersistState
    val R: KEYSClass? = null,
    @PersistState
    val S: String? = null
) : Parcelable
