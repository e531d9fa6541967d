/*
 * Base for login and sign-up rows that adds setup, which paints the row's root with the cell's BG
 * color parsed by ColorHelper; with no cell or no BG the background is left as it was.
 */
package org.vp.android.apps.search.ui.main_login_signup.login_sign_up.items

import android.view.View

import androidx.viewbinding.ViewBinding

import org.vp.android.apps.search.common.helpers.ColorHelper
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS
import org.vp.android.apps.search.ui.main_login_signup.myaccount.settings.items.UISettingsBaseItem

abstract class UILoginSignUpBaseItem<T : ViewBinding>(cell: CELLS? = null) : UISettingsBaseItem<T>(cell) {
    fun setup(rootView: View) {
        cell?.BG?.let {
            rootView.setBackgroundColor(ColorHelper.parseColor(it))
        }
    }
}
