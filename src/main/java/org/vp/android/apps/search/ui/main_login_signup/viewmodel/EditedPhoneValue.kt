/*
 * Mutable holder for an edited phone number and its type pair, which defaults to mobile.
 */
package org.vp.android.apps.search.ui.main_login_signup.viewmodel

data class EditedPhoneValue(
    var PHONE: String? = null,
    var selectedPhoneType: Pair<String,String> = Pair("mobile","Mobile")
)
