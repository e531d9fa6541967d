/*
 * Mutable holder for edited address fields, each null until set, with an address type pair that
 * defaults to home.
 */
package org.vp.android.apps.search.ui.main_login_signup.viewmodel

data class EditedAddressValue(
    var ADDRESS: String? = null,
    var STATE: String? = null,
    var CITY: String? = null,
    var ZIP: String? = null,
    var CADDR_CD_ADDRESS: String? = null,
    var selectedAddressType: Pair<String, String> = Pair("home","Home")
)
