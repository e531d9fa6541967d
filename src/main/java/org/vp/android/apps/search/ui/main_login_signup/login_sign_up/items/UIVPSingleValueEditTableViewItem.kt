/*
 * An editable single-value row. bind fills the EditText from the cell and attaches a fresh
 * watcher. That watcher reports every edit as a click on the row's root view, and while the click
 * runs, clickedAction holds the new text for the click handler to read from the item. The order in
 * bind matters: the old watcher is removed first, then the text is set, then the new watcher is
 * added.
 */
package org.vp.android.apps.search.ui.main_login_signup.login_sign_up.items

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import org.vp.android.apps.search.R
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS
import org.vp.android.apps.search.data.utils.StringHelper
import org.vp.android.apps.search.databinding.VpSingleValueEditTableViewCellBinding
import org.vp.android.apps.search.ui.base.addTaggedTextWatcher
import org.vp.android.apps.search.ui.base.removeTaggedTextWatcher

/**
 * One edit field. The hint is the cell's PH1 and the text its V; a cell keyed as a password hides
 * its text. Each edit is reported as a row click carrying ClickedAction.textChanged.
 */
class UIVPSingleValueEditTableViewItem(cell: CELLS, valueEnum: LoginSignUpEnum) :
    UIBaseValueEditableItem<VpSingleValueEditTableViewCellBinding>(cell, valueEnum) {

    /**
     * Reads none except while a watcher-triggered performClick is running, so a real tap on the
     * row finds none.
     */
    var clickedAction: ClickedAction = ClickedAction.none

    sealed class ClickedAction {
        object none : ClickedAction()
        class textChanged(val text: String) : ClickedAction()
    }

    override fun getLayout(): Int = R.layout.vp_single_value_edit_table_view_cell

    override fun bind(viewBinding: VpSingleValueEditTableViewCellBinding, position: Int) {
        super.setup(viewBinding.root)
        val rootView = viewBinding.root
        val editText = viewBinding.value

        // The watcher an earlier bind left on this view (a recycled view may carry another
        // item's) is removed first, so setting the text below is not reported as an edit.
        editText.removeTaggedTextWatcher()

        // When PH1 is not valid, the hint is left as it is.
        if (StringHelper.isStringValid(cell?.PH1)) editText.hint = cell?.PH1
        // Either password key masks the text. Any other cell sets plain text, so a view that
        // masked the text of a previous item shows it again.
        if (cell?.KEYS?.CC_PASSWORD != null || cell?.KEYS?.CC_PASSWORD2 != null) {
            editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        } else {
            editText.inputType = InputType.TYPE_CLASS_TEXT
        }
        // A null V gives an empty field.
        editText.setText(cell?.V ?: "")

        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The text is carried in clickedAction only while performClick runs.
                clickedAction = ClickedAction.textChanged(s?.toString() ?: "")
                // performClick calls the root's click listener synchronously, so that listener
                // sees textChanged with the text. Resetting right after keeps the value away from
                // the next tap.
                rootView.performClick()
                clickedAction = ClickedAction.none
            }
        }
        // The watcher is added after setText, so only later edits are reported.
        editText.addTaggedTextWatcher(textWatcher)
    }

    override fun initializeViewBinding(view: View) = VpSingleValueEditTableViewCellBinding.bind(view)
}
