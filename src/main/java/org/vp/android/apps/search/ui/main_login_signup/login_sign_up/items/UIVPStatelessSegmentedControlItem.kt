/*
 * Draws a two-way toggle whose button labels come from the cell's SV list. Buttons are built once
 * per toggle group and kept in listMaterialButtons. Every bind then recolours them: the button
 * whose id equals checkedItemId is filled with the tint and has white text, and the others are
 * reversed. When the group reports a check change, the listener stores the group's checked id,
 * calls notifyChanged, and then clicks the row's root while clickedAction reads ITEM_CHECKED.
 */
package org.vp.android.apps.search.ui.main_login_signup.login_sign_up.items

import android.content.Context
import android.graphics.Color
import android.view.View
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import org.vp.android.apps.search.R
import org.vp.android.apps.search.common.application.VPBaseApplication
import org.vp.android.apps.search.common.helpers.ColorHelper
import org.vp.android.apps.search.data.helpers.AppDefaults
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS
import org.vp.android.apps.search.databinding.VpStatelessSegmentedControlItemBinding
import timber.log.Timber

class UIVPStatelessSegmentedControlItem(cell: CELLS, var checkedItemId: Int, val loginSignUpEnum: LoginSignUpEnum, context: Context?) : UILoginSignUpBaseItem<VpStatelessSegmentedControlItemBinding>(cell) {
    sealed class ClickedAction { object ITEM_CHECKED : ClickedAction(); object NONE : ClickedAction() }

    /**
     * Kept from the last bind so the check listener, which has no binding of its own, can click
     * the row.
     */
    var itemView: View? = null
    /**
     * Tied to the toggle group the buttons were added to, and rebuilt when bind receives a
     * different group.
     */
    var listMaterialButtons: MutableList<MaterialButton>? = null
    val appDefaults: AppDefaults? by lazy { return@lazy (context?.applicationContext as? VPBaseApplication)?.getAppDefaultsInstance()}
    /**
     * Button ids by position: the first SV entry gets btnNewAccount and the second gets
     * btnExistingAccount.
     */
    val listIds = mutableListOf(R.id.btnNewAccount, R.id.btnExistingAccount)

    private val TAG = "UIVPStatelessSegmentedControlItem"

    var clickedAction: ClickedAction = ClickedAction.NONE
    /**
     * Computed at construction, so appDefaults is resolved when the item is created.
     */
    val tintColor = ColorHelper.parseColor(appDefaults?.getAppValueAsString("DEFAULT_ICON_TINT"))

    private val buttonCheckedListener = object: MaterialButtonToggleGroup.OnButtonCheckedListener {
        override fun onButtonChecked(group: MaterialButtonToggleGroup, checkedId: Int, isChecked: Boolean) {
            Timber.tag(TAG).v("checkedId : %s", checkedId)
            // Reads the group's current selection instead of the id from the event, so after an
            // uncheck this holds whichever button is still checked, or View.NO_ID if none is.
            checkedItemId = group.checkedButtonId
            notifyChanged()
            // Forward the check to the row, flagging it as a check while it is handled
            clickedAction = ClickedAction.ITEM_CHECKED
            // Does nothing if bind has not run yet, because itemView is still null then.
            itemView?.performClick()
            clickedAction = ClickedAction.NONE
        }

    }

    override fun getLayout(): Int = R.layout.vp_stateless_segmented_control_item
    override fun bind(viewBinding: VpStatelessSegmentedControlItemBinding, position: Int) {
        super.setup(viewBinding.root)
        itemView = viewBinding.root
        val toggleGroup = viewBinding.toggleGroup
        when {
            // Buttons are made once per toggle group; later binds to the same group reuse the same
            // list instead of adding duplicates.
            listMaterialButtons.isNullOrEmpty() || listMaterialButtons?.firstOrNull()?.parent != toggleGroup -> {
                listMaterialButtons = mutableListOf()
                toggleGroup.removeAllViews()
                // bind requires a non-null SV, since !! throws otherwise; buttons are created in
                // SV order.
                cell?.SV?.indices!!.forEach { index ->
                    val materialButton = MaterialButton(viewBinding.root.context, null, R.attr.borderlessButtonStyle).apply {
                        text = cell?.SV?.get(index)
                        this.textSize = viewBinding.root.context.resources.getDimension(R.dimen._4ssp)
                        val padding = viewBinding.root.context.resources.getDimension(R.dimen._5sdp).toInt()
                        setPadding(padding, padding, padding, padding)
                        this.id = listIds[index]
                    }
                    listMaterialButtons?.add(materialButton)
                    toggleGroup.addView(materialButton)
                }

            }
        }
        // Runs on every bind, including when the buttons are reused, so the colours always follow
        // the current checkedItemId.
        listMaterialButtons?.forEach {
            when(it.id) {
                checkedItemId -> {
                    it.setBackgroundColor(tintColor)
                    it.setTextColor(Color.WHITE)
                }
                else -> {
                    it.setBackgroundColor(Color.WHITE)
                    it.setTextColor(tintColor)
                }
            }
        }
        // The listener is registered on each bind, after the colours are set.
        toggleGroup.addOnButtonCheckedListener(buttonCheckedListener)

    }

    override fun initializeViewBinding(view: View) = VpStatelessSegmentedControlItemBinding.bind(view)
}
