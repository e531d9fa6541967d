/*
 * Binds editable login and sign-up rows to the shared request objects held by
 * LoginSignUpRequestHelper. It copies stored values into EditText fields and writes typed text
 * back. The item's valueEnum picks which request is touched: sign-up mode uses signUpRequest,
 * login mode uses loginRequest, and the other modes change nothing. A field is chosen by which of
 * the cell's KEYS entries is non-empty, so the same cell and mode map to the same request field in
 * both directions. populateValue pairs with setValue, and populateValue2 with setValue2.
 */
package org.vp.android.apps.search.ui.main_login_signup.login_sign_up.items

import android.widget.EditText

import androidx.viewbinding.ViewBinding

import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS
import org.vp.android.apps.search.data.utils.login_sign_up.LoginSignUpRequestHelper

/**
 * valueEnum is fixed at construction and decides, for every method below, which request object and
 * which set of fields apply.
 */
abstract class UIBaseValueEditableItem<T : ViewBinding>(
    cell: CELLS,
    val valueEnum: LoginSignUpEnum
) : UILoginSignUpBaseItem<T>(cell) {

    /**
     * Fills editText from the request field matched by the cell's keys; if KEYS is null or no
     * checked key is non-empty, the field is left untouched.
     */
    fun populateValue(
        cell: CELLS,
        editText: EditText
    ) {

        if (valueEnum == LoginSignUpEnum.isSignUp) {
            // Keys are tested in order and only the first non-empty one counts, so a cell with
            // both CC_FIRSTNAME and CE_EMAIL set maps to the first name only.
            if (cell.KEYS?.CC_FIRSTNAME?.isNotEmpty() == true) {
                editText.setText(LoginSignUpRequestHelper.signUpRequest.CC_FIRSTNAME)
            }
            else if (cell.KEYS?.CC_LASTNAME?.isNotEmpty() == true) {
                editText.setText(LoginSignUpRequestHelper.signUpRequest.CC_LASTNAME)
            }
            else if (cell.KEYS?.CC_PASSWORD?.isNotEmpty() == true) {
                editText.setText(LoginSignUpRequestHelper.signUpRequest.CC_PASSWORD)
            }
            else if (cell.KEYS?.CE_EMAIL?.isNotEmpty() == true) {
                editText.setText(LoginSignUpRequestHelper.signUpRequest.CE_EMAIL)
            }
            else if (cell.KEYS?.CPHONE_PHONENUM?.isNotEmpty() == true) {
                editText.setText(LoginSignUpRequestHelper.signUpRequest.CPHONE_PHONENUM)
            }
        } else if (valueEnum == LoginSignUpEnum.isLogin) {
            // Login mode checks email before password, so a cell carrying both keys reads the
            // email.
            if (cell.KEYS?.CE_EMAIL?.isNotEmpty() == true) {
                editText.setText(LoginSignUpRequestHelper.loginRequest.CE_EMAIL)
            }
            else if (cell.KEYS?.CC_PASSWORD?.isNotEmpty() == true) {
                editText.setText(LoginSignUpRequestHelper.loginRequest.CC_PASSWORD)
            }
        } else if (valueEnum == LoginSignUpEnum.isConnect) {

            if (cell.KEYS?.CE_EMAIL?.isNotEmpty() == true) {
            }
            if (cell.KEYS?.CPHONE_PHONENUM?.isNotEmpty() == true) {
            }

        } else if (valueEnum == LoginSignUpEnum.isSavedSearch) {

        } else if (valueEnum == LoginSignUpEnum.isSettings) {
        }
    }

    /**
     * Uses the same mode and key order as populateValue to pick the field, so text stored here is
     * what populateValue later shows for that cell.
     */
    fun setValue(
        cell: CELLS,
        text: String
    ) {

        if (valueEnum == LoginSignUpEnum.isSignUp) {
            if (cell.KEYS?.CC_FIRSTNAME?.isNotEmpty() == true) {
                LoginSignUpRequestHelper.signUpRequest.CC_FIRSTNAME = text
            }
            else if (cell.KEYS?.CC_LASTNAME?.isNotEmpty() == true) {
                LoginSignUpRequestHelper.signUpRequest.CC_LASTNAME = text
            }
            else if (cell.KEYS?.CC_PASSWORD?.isNotEmpty() == true) {
                LoginSignUpRequestHelper.signUpRequest.CC_PASSWORD = text
            }
            else if (cell.KEYS?.CE_EMAIL?.isNotEmpty() == true) {
                LoginSignUpRequestHelper.signUpRequest.CE_EMAIL = text
            }
            else if (cell.KEYS?.CPHONE_PHONENUM?.isNotEmpty() == true) {
                LoginSignUpRequestHelper.signUpRequest.CPHONE_PHONENUM = text
            }
        } else if (valueEnum == LoginSignUpEnum.isLogin) {
            if (cell.KEYS?.CE_EMAIL?.isNotEmpty() == true) {
                LoginSignUpRequestHelper.loginRequest.CE_EMAIL = text
            }
            else if (cell.KEYS?.CC_PASSWORD?.isNotEmpty() == true) {
                LoginSignUpRequestHelper.loginRequest.CC_PASSWORD = text
            }
        } else if (valueEnum == LoginSignUpEnum.isConnect) {

            if (cell.KEYS?.CE_EMAIL?.isNotEmpty() == true) {
            }
            if (cell.KEYS?.CPHONE_PHONENUM?.isNotEmpty() == true) {
            }

        } else if (valueEnum == LoginSignUpEnum.isSavedSearch) {

        } else if (valueEnum == LoginSignUpEnum.isSettings) {
        }
    }

    /**
     * Fills two fields from one cell, first name into editText1 and last name into editText2, only
     * in sign-up mode and only when the cell has a non-empty CC_FIRSTNAME key.
     */
    fun populateValue2(
        cell: CELLS,
        editText1: EditText,
        editText2: EditText
    ) {

        if (valueEnum == LoginSignUpEnum.isSignUp) {
            if (cell.KEYS?.CC_FIRSTNAME?.isNotEmpty() == true) {
                editText1.setText(LoginSignUpRequestHelper.signUpRequest.CC_FIRSTNAME)
                editText2.setText(LoginSignUpRequestHelper.signUpRequest.CC_LASTNAME)
            }

        } else if (valueEnum == LoginSignUpEnum.isLogin) {
        } else if (valueEnum == LoginSignUpEnum.isConnect) {

            if (cell.KEYS?.CC_FIRSTNAME?.isNotEmpty() == true) {
            }

        } else if (valueEnum == LoginSignUpEnum.isSavedSearch) {

        } else if (valueEnum == LoginSignUpEnum.isSettings) {
        }
    }

    /**
     * The cell argument is not read; in sign-up mode isFirstName alone chooses first or last name,
     * so each of the two fields filled by populateValue2 passes its own flag.
     */
    fun setValue2(cell: CELLS, text: String, isFirstName: Boolean) {

        if (valueEnum == LoginSignUpEnum.isSignUp) {
            if (isFirstName) {
                LoginSignUpRequestHelper.signUpRequest.CC_FIRSTNAME = text
            } else {
                LoginSignUpRequestHelper.signUpRequest.CC_LASTNAME = text
            }
        } else if (valueEnum == LoginSignUpEnum.isLogin) {
        } else if (valueEnum == LoginSignUpEnum.isConnect) {

        } else if (valueEnum == LoginSignUpEnum.isSavedSearch) {

        } else if (valueEnum == LoginSignUpEnum.isSettings) {
        }
    }
}
