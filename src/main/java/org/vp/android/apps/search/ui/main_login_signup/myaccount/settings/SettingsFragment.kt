package org.vp.android.apps.search.ui.main_login_signup.myaccount.settings

import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS

/**
 * Concatenates the fields with no separator; a null cell gives the text "null" six times, and null
 * fields appear as "null".
 */
fun getAddressId(
        cell: CELLS?
) = "${cell?.getId()}${cell?.getADDRESS()}${cell?.getCITY()}${cell?.getZIP()}${cell?.getSTATE()}${cell?.getCADDR_CD_ADDRESS()}"
