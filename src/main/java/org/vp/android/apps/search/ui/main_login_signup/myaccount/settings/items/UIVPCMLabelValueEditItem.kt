/*
 * Binds one labelled, single-value edit cell in a settings list, configuring the field from a
 * CELLS record as a password, a field with a caller-given input type, or plain text. Label taps,
 * delete taps and text edits are reported by setting clickedAction, calling performClick on the
 * root view and then resetting to none. The click handler must read the action during that call.
 * The text watcher is attached only after the initial value is set, so binding itself emits
 * nothing.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.settings.items

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import org.vp.android.apps.search.R
import org.vp.android.apps.search.common.helpers.ColorHelper
import org.vp.android.apps.search.common.helpers.VPLog
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS
import org.vp.android.apps.search.data.utils.StringHelper
import org.vp.android.apps.search.databinding.VpCmLabelValueEditCellBinding
import org.vp.android.apps.search.ui.base.addTaggedTextWatcher
import org.vp.android.apps.search.ui.base.removeTaggedTextWatcher

class UIVPCMLabelValueEditItem(cell: CELLS) :
    UISettingsBaseItem<VpCmLabelValueEditCellBinding>(cell) {
    /**
     * This is only non-none while performClick is running.
     */
    var clickedAction: ClickedAction = ClickedAction.none
    private val TAG = "UIVPCMLabelValueEditItem"

    override fun getLayout(): Int {
        return R.layout.vp_cm_label_value_edit_cell
    }

    override fun bind(viewBinding: VpCmLabelValueEditCellBinding, position: Int) {
        val itemView = viewBinding.root
        val valueText = viewBinding.value

        val hint = cell?.P
        val value1 = cell?.V
        val label1 = cell?.L?.toString() ?: ""

        val isPasswordField = cell?.SE?.toBoolean() ?: false
        val actionName1 = cell?.EA
        val settingName1 = cell?.EDA
        // A missing or non-numeric KTA becomes 0, which selects the plain-text branch below.
        val isPhoneNumberField = cell?.KTA?.toIntOrNull() ?: 0
        val allowFocusState = cell?.RF?.toBoolean() ?: false


        val fieldTitle = viewBinding.label
        valueText.hint = hint
        // Removing the old watcher before setText keeps the new value from firing a textChanged
        // into a handler bound to an earlier cell.
        valueText.removeTaggedTextWatcher()
        valueText.setText(value1)
        fieldTitle.text = label1


        // A password flag wins over KTA. Each branch sets the transformation method explicitly
        // because a recycled view may still carry the password masking from an earlier binding.
        if (isPasswordField) {
            valueText.transformationMethod =
                PasswordTransformationMethod.getInstance()
            valueText.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        } else if (isPhoneNumberField > 0) {
            VPLog.d(TAG, "setting keyboard input type to $isPhoneNumberField")
            valueText.transformationMethod = null
            // The KTA number is passed straight through as the InputType bit value.
            valueText.inputType = isPhoneNumberField
        } else {
            valueText.transformationMethod = null
            valueText.inputType = InputType.TYPE_CLASS_TEXT
        }


        // The label turns blue when EA is valid and black otherwise, and this is reset on every
        // bind.
        if (StringHelper.isStringValid(actionName1)) {
            fieldTitle.setTextColor(ColorHelper.parseColor("#1994fb"))
        } else {
            fieldTitle.setTextColor(Color.BLACK)
        }

        // Unlike the address item, the delete listener here is attached on every bind.
        viewBinding.deleteButton.setOnClickListener {
            clickedAction = ClickedAction.delete
            itemView.performClick()
            clickedAction = ClickedAction.none
        }

        viewBinding.label.setOnClickListener {
            clickedAction = ClickedAction.labelClicked
            itemView.performClick()
            clickedAction = ClickedAction.none
        }

        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // This fires on every keystroke, including when the field is cleared to an empty
                // string.
                clickedAction = ClickedAction.textChanged(text.toString())
                itemView.performClick()
                clickedAction = ClickedAction.none
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }
        valueText.addTaggedTextWatcher(watcher)

        //request focus on the input field
        if (allowFocusState) {
            valueText.requestFocus()
            // The keyboard request is posted so it runs after the focus request and the current
            // bind pass.
            valueText.post {
                run {
                    val imm =
                        itemView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(valueText, InputMethodManager.SHOW_IMPLICIT)
                }
            }
        }
    }

    override fun initializeViewBinding(view: View): VpCmLabelValueEditCellBinding {
        return VpCmLabelValueEditCellBinding.bind(view)
    }

    /**
     * These are the events the click handler can read from clickedAction.
     */
    sealed class ClickedAction {
        object none : ClickedAction()
        object labelClicked : ClickedAction()
        object delete : ClickedAction()
        class textChanged(val text: String) : ClickedAction()
    }
}
