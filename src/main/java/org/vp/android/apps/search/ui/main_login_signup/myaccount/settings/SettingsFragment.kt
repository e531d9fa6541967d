package org.vp.android.apps.search.ui.main_login_signup.myaccount.settings

import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS

/**
 * Concatenates the fields with no separator; a null cell gives the text "null" six times, and null
 * fields appear as "null".
 */
fun getAddressId(
        cell: CELLS?
) = "${cell?.ID}${cell?.ADDRESS}${cell?.CITY}${cell?.ZIP}${cell?.STATE}${cell?.CADDR_CD_ADDRESS}"
