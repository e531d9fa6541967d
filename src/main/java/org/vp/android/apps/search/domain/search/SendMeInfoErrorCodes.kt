/*
 * Groups four fixed integer error codes, one per named form field.
 */
package org.vp.android.apps.search.domain.search

object SendMeInfoErrorCodes {

    val CODE_CC_FIRSTNAME = 111
    val CODE_CC_LASTNAME = 112
    val CODE_CE_EMAIL = 113
    val CODE_CI_DS_NOTES = 114

}
