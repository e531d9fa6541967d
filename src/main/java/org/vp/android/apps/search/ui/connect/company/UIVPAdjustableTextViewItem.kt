/*
 * A list row built from a CELLS entry that shows its V value in an editable text field, with a 1dp
 * border whose color is chosen from the cell. In connect mode, each edit is reported by setting
 * clickedAction to textChanged with the full text, performing a click on the row, and then
 * resetting clickedAction to none. In the other modes, the field gets no watcher.
 */
package org.vp.android.apps.search.ui.connect.company

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import org.vp.android.apps.search.R
import org.vp.android.apps.search.common.helpers.ColorHelper
import org.vp.android.apps.search.common.helpers.MainAppDefaults
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS
import org.vp.android.apps.search.data.utils.StringHelper
import org.vp.android.apps.search.data.utils.VPUtil
import org.vp.android.apps.search.databinding.VpAdjustableTextViewCellBinding
import org.vp.android.apps.search.ui.base.BaseItem
import org.vp.android.apps.search.ui.base.addTaggedTextWatcher
import org.vp.android.apps.search.ui.base.removeTaggedTextWatcher
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.items.LoginSignUpEnum

class UIVPAdjustableTextViewItem(cell: CELLS,private val loginSignUpEnum: LoginSignUpEnum) : BaseItem<VpAdjustableTextViewCellBinding>(cell) {
    override fun getLayout(): Int = R.layout.vp_adjustable_text_view_cell

    override fun bind(viewBinding: VpAdjustableTextViewCellBinding, position: Int) {
        val itemView = viewBinding.root
        val s = cell?.V
        val bc = cell?.BC
        val tc = cell?.TC

        // This runs before setText, and the new watcher is only attached after it, so the text set
        // here does not trigger a change report from this bind.
        viewBinding.tv.removeTaggedTextWatcher()
        viewBinding.tv.setText(s)
        // A valid BC is parsed as the border color. If BC is not valid but TC is, the app's
        // DEFAULT_ICON_TINT is used rather than TC's own value. If neither is valid, light gray is
        // used. For example, a blank BC with a valid TC gives the tint color.
        val color = when {
            StringHelper.isStringValid(bc) -> ColorHelper.parseColor(bc)
            StringHelper.isStringValid(tc) -> ColorHelper.parseColor(MainAppDefaults.getInstance().getAppValueAsString("DEFAULT_ICON_TINT"))
            else -> Color.LTGRAY
        }
        // If the background is not a GradientDrawable, this safe cast yields null and the border
        // is left unchanged.
        val gradientDrawable = viewBinding.tv.background as? GradientDrawable
        gradientDrawable?.setStroke(VPUtil.dpToPx(1, itemView.context.resources),color)

        when (loginSignUpEnum) {
            LoginSignUpEnum.isConnect -> {
                val watcher = object : TextWatcher{
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    // This fires on every keystroke. A null sequence is reported as an empty
                    // string.
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        val text = s?.toString() ?: ""
                        clickedAction = ClickedAction.textChanged(text)
                        itemView.performClick()
                        clickedAction = ClickedAction.none
                    }

                    override fun afterTextChanged(s: Editable?) {

                    }

                }
                viewBinding.tv.addTaggedTextWatcher(watcher)
            }
            LoginSignUpEnum.isLogin -> {

            }
            LoginSignUpEnum.isSignUp -> {

            }
            LoginSignUpEnum.isSettings -> {

            }
            LoginSignUpEnum.isSavedSearch -> {

            }
            else -> {}
        }
    }


    var clickedAction : ClickedAction = ClickedAction.none
    sealed class ClickedAction {
        object none : ClickedAction()
        /**
         * This carries the field's whole current text, not only the characters that changed.
         */
        class textChanged(val text: String) : ClickedAction()
    }

    override fun initializeViewBinding(view: View): VpAdjustableTextViewCellBinding {
        return VpAdjustableTextViewCellBinding.bind(view)
    }
}
