/*
 * Binds a read-only picker row that shows the sign-up request's chosen agent, or the cell's V text
 * when no agent is set. Taps on its inner layout or its text are routed to the row root. During
 * that forwarded click clickAction reads clicked, so the root's click handling can tell a picker
 * tap from a direct one.
 */
package org.vp.android.apps.search.ui.main_login_signup.login_sign_up.items

import android.graphics.Typeface
import android.view.View

import org.vp.android.apps.search.R
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS
import org.vp.android.apps.search.data.utils.StringHelper.isStringValid
import org.vp.android.apps.search.data.utils.login_sign_up.LoginSignUpRequestHelper
import org.vp.android.apps.search.databinding.VpReadOnlyTextPickerItemBinding

class UIVPReadOnlyTextPickerItem(cell: CELLS, val loginSignUpEnum: LoginSignUpEnum) :
    UILoginSignUpBaseItem<VpReadOnlyTextPickerItemBinding>(cell) {

    var clickAction: ClickAction = ClickAction.none

    override fun bind(viewBinding: VpReadOnlyTextPickerItemBinding, position: Int) {

        super.setup(viewBinding.root)

        val clickableComponent = viewBinding.root

        val V = cell?.V

        val PH1 = cell?.PH1
        val FN = cell?.FN
        // FS is passed as the style argument to Typeface.create, and a missing FS becomes 0, which
        // skips that call.
        val FS = cell?.FS?.toInt() ?: 0
        val BC = cell?.BC

        // ----- Set Text ------

        if (LoginSignUpRequestHelper.signUpRequest.agent != null) {
            // An agent with a null A_FULLNAME shows an empty string rather than V.
            viewBinding.txtSelectAgent.setText("${LoginSignUpRequestHelper.signUpRequest.agent?.A_FULLNAME ?: ""}")
        }
        else {
            viewBinding.txtSelectAgent.setText(V)
        }

        if (PH1.isStringValid()) {
            viewBinding.txtSelectAgent.hint = PH1
        }

        if (FN.isStringValid() && FS > 0) {
            viewBinding.txtSelectAgent.typeface = Typeface.create(FN, FS)
        }

        // Forward clicks to the item root, flagging them as a picker click while it is handled
        viewBinding.layoutSelectAgent.setOnClickListener {
            // performClick runs the root's listener synchronously, so the flag reads clicked only
            // inside that call and is reset to none afterwards.
            clickAction = ClickAction.clicked
            clickableComponent.performClick()
            clickAction = ClickAction.none
        }

        viewBinding.txtSelectAgent.setOnClickListener {
            clickAction = ClickAction.clicked
            clickableComponent.performClick()
            clickAction = ClickAction.none
        }
    }

    override fun initializeViewBinding(view: View): VpReadOnlyTextPickerItemBinding {
        return VpReadOnlyTextPickerItemBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.vp_read_only_text_picker_item
    }

    sealed class ClickAction {
        object none : ClickAction()
        object clicked : ClickAction()
    }
}
