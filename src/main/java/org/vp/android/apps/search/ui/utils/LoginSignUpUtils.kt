package org.vp.android.apps.search.ui.utils

import android.content.Context
import org.vp.android.apps.search.data.model.response.login_sign_up.login_cells.LoginCells
import org.vp.android.apps.search.data.model.response.login_sign_up.login_cells.LoginCellsResponse
import org.vp.android.apps.search.data.model.response.login_sign_up.login_cells.RegisterCells
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS
import org.vp.android.apps.search.data.model.response.propertyDetails.KEYSClass
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.items.LoginSignUpEnum
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.items.UILoginSignUpBaseItem
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.items.UIVPExpandableTextViewTableViewItem
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.items.UIVPReadOnlyTextPickerItem
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.items.UIVPSingleButtonTableViewItem
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.items.UIVPSingleImageItem
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.items.UIVPSingleValueEditTableViewItem
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.items.UIVPStatelessSegmentedControlItem
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.items.UIVPTwoValueEditTableViewItem

/**
 * Turns the login and sign-up cells into list items, and writes the values typed on either form
 * back into the cells, so rebuilt items show them again.
 */
class LoginSignUpUtils() {

    /**
     * Stateless helpers: every function works only on its arguments.
     */
    companion object {

        /**
         * A response with no LOGINCELLS, or LOGINCELLS with no CELLS, gives an empty list, not an
         * error.
         */
        fun convertLoginCellsToItems(
            response: LoginCellsResponse,
            checkedItemId: Int,
            context: Context?
        ): List<UILoginSignUpBaseItem<*>> =
            convertCellsToItems(response.LOGINCELLS?.CELLS, checkedItemId, LoginSignUpEnum.isLogin, context)

        /**
         * A response with no REGISTRATIONCELLS, or no CELLS in it, gives an empty list.
         */
        fun convertSignUpCellsToItems(
            response: LoginCellsResponse,
            checkedItemId: Int,
            context: Context?
        ): List<UILoginSignUpBaseItem<*>> =
            convertCellsToItems(response.REGISTRATIONCELLS?.CELLS, checkedItemId, LoginSignUpEnum.isSignUp, context)

        /**
         * Cells are chosen by their N type name, in the order given; an unknown type is skipped.
         */
        private fun convertCellsToItems(
            cells: List<CELLS>?,
            checkedItemId: Int,
            loginSignUpEnum: LoginSignUpEnum,
            context: Context?
        ): List<UILoginSignUpBaseItem<*>> {
            // Stays empty when cells is null, so callers never get null.
            val items = mutableListOf<UILoginSignUpBaseItem<*>>()
            // The list order of the cells is kept, and each cell gives at most one item.
            cells?.forEach { cell ->
                when (cell.N) {
                    "VPSingleImageCell" -> items.add(UIVPSingleImageItem(cell, context))
                    "VPStatelessSegmentedControlCell" ->
                        items.add(UIVPStatelessSegmentedControlItem(cell, checkedItemId, loginSignUpEnum, context))
                    "VPSingleValueEditTableViewCell" ->
                        items.add(UIVPSingleValueEditTableViewItem(cell, loginSignUpEnum))
                    "VPTwoValueEditTableViewCell" ->
                        items.add(UIVPTwoValueEditTableViewItem(cell, loginSignUpEnum))
                    "VPReadOnlyTextPickerCell" ->
                        items.add(UIVPReadOnlyTextPickerItem(cell, loginSignUpEnum))
                    "VPSingleButtonTableViewCell" -> items.add(UIVPSingleButtonTableViewItem(cell, context))
                    "VPExpandableTextViewTableViewCell" ->
                        items.add(UIVPExpandableTextViewTableViewItem(cell, loginSignUpEnum))
                }
            }
            return items
        }

        /**
         * These copy functions give null for null cells. Otherwise they return the copy with its
         * CELLS list replaced, and the cells passed in are not changed.
         */
        fun copyLoginEmailValue(cells: LoginCells?, email: String): LoginCells? =
            cells?.copy(CELLS = copyValue(cells.CELLS, { it.CE_EMAIL }) { copy(V = email) })

        fun copySignInPasswordValue(cells: LoginCells?, password: String): LoginCells? =
            cells?.copy(CELLS = copyValue(cells.CELLS, { it.CC_PASSWORD }) { copy(V = password) })

        /**
         * Both names go into the one cell keyed CC_FIRSTNAME, first name as V1 and last name as
         * V2.
         */
        fun copySignUpFirstNameLastNameValue(
            cells: RegisterCells?,
            firstName: String,
            lastName: String
        ): RegisterCells? =
            cells?.copy(CELLS = copyValue(cells.CELLS, { it.CC_FIRSTNAME }) { copy(V1 = firstName, V2 = lastName) })

        fun copySignUpPasswordValue(cells: RegisterCells?, password: String): RegisterCells? =
            cells?.copy(CELLS = copyValue(cells.CELLS, { it.CC_PASSWORD }) { copy(V = password) })

        fun copySignUpEmailValue(cells: RegisterCells?, email: String): RegisterCells? =
            cells?.copy(CELLS = copyValue(cells.CELLS, { it.CE_EMAIL }) { copy(V = email) })

        fun copySignUpPhoneNumValue(cells: RegisterCells?, phone: String): RegisterCells? =
            cells?.copy(CELLS = copyValue(cells.CELLS, { it.CPHONE_PHONENUM }) { copy(V = phone) })

        /**
         * Replaces each cell that carries the given key with an updated copy; the other cells are
         * kept as they are.
         */
        private fun copyValue(
            cells: List<CELLS>?,
            key: (KEYSClass) -> String?,
            update: CELLS.() -> CELLS
        ): List<CELLS>? = cells?.map { cell ->
            val keys = cell.KEYS
            // A cell with no KEYS, or whose selected key is null or empty, is kept as it is. Every
            // matching cell is updated, not only the first. For example, with [email cell,
            // password cell] and only the first having CE_EMAIL, only the first gets the new V.
            if (keys != null && !key(keys).isNullOrEmpty()) cell.update() else cell
        }
    }
}
