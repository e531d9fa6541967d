/*
 * Renders one CELLS record as a single-button row. bind styles the button from the cell's text,
 * colour and alignment fields, and uses the app's DEFAULT_ICON_TINT where the cell leaves a colour
 * out. A tap on the button is passed to the row's root view, and clickAction reads clicked only
 * while that synchronous performClick runs.
 */
package org.vp.android.apps.search.ui.main_login_signup.login_sign_up.items

import android.content.Context
import android.graphics.Color
import android.view.View
import org.vp.android.apps.search.R
import org.vp.android.apps.search.common.application.VPBaseApplication
import org.vp.android.apps.search.common.helpers.ColorHelper
import org.vp.android.apps.search.data.helpers.AppDefaults
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS
import org.vp.android.apps.search.data.utils.StringHelper
import org.vp.android.apps.search.databinding.VpSingleButtonTableViewCellBinding

class UIVPSingleButtonTableViewItem(cell: CELLS, context: Context?) : UILoginSignUpBaseItem<VpSingleButtonTableViewCellBinding>(cell) {

    sealed class ClickAction { object clicked : ClickAction(); object none : ClickAction() }
    var clickAction: ClickAction = ClickAction.none
    /**
     * Null when there is no context or its application context is not a VPBaseApplication, and
     * then no app value is read.
     */
    val appDefaults: AppDefaults? by lazy { return@lazy (context?.applicationContext as? VPBaseApplication)?.getAppDefaultsInstance()}

    override fun getLayout(): Int = R.layout.vp_single_button_table_view_cell
    override fun bind(viewBinding: VpSingleButtonTableViewCellBinding, position: Int) {
        super.setup(viewBinding.root)
        val rootView = viewBinding.root
        val buttonText = cell?.BT
        val tintBackground = cell?.TC
        val fontColor = cell?.FC
        val backgroundColor = cell?.BC
        val textAlignment = cell?.HA
        val defaultTintColor = ColorHelper.parseColor(appDefaults?.getAppValueAsString("DEFAULT_ICON_TINT"))

        when {
            StringHelper.isStringValid(buttonText) -> viewBinding.button.setText(buttonText)
            else -> viewBinding.button.setText("")
        }
        when {
            // TC only switches the default tint on; its own value is never parsed.
            StringHelper.isStringValid(tintBackground) -> viewBinding.button.setBackgroundColor(defaultTintColor)
            else -> viewBinding.button.setBackgroundColor(Color.TRANSPARENT)
        }
        when {
            StringHelper.isStringValid(fontColor) -> viewBinding.button.setTextColor(ColorHelper.parseColor(fontColor))
            else -> viewBinding.button.setTextColor(defaultTintColor)
        }
        // Runs after the tint step, so a valid BC wins: with TC and BC both set, the button ends
        // up in the BC colour.
        if (StringHelper.isStringValid(backgroundColor)) viewBinding.button.setBackgroundColor(ColorHelper.parseColor(backgroundColor))
        // HA is turned into a number and used as the button's gravity flags as it is.
        if (StringHelper.isStringValid(textAlignment)) viewBinding.button.gravity = StringHelper.intValue(textAlignment)
        // Forward the button click to the row, flagging it as a button click while it is handled
        viewBinding.button.setOnClickListener {
            // Set before performClick and cleared after it, so only the root's click handling
            // triggered here sees clicked; other row taps see none.
            clickAction = ClickAction.clicked
            rootView.performClick()
            clickAction = ClickAction.none
        }
    }
    override fun initializeViewBinding(view: View) = VpSingleButtonTableViewCellBinding.bind(view)

}
