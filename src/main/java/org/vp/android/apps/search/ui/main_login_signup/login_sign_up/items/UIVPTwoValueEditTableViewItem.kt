/*
 * Two edit fields of one cell that report edits the same way as the single-value row. bind clears
 * both fields' old watchers, fills the hints and texts, then attaches one watcher per field, each
 * built by watcher with the ClickedAction it reports. Both watchers write the item's single
 * clickedAction, so the click handler tells the fields apart by its type.
 */
package org.vp.android.apps.search.ui.main_login_signup.login_sign_up.items

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import org.vp.android.apps.search.R
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS
import org.vp.android.apps.search.data.utils.StringHelper
import org.vp.android.apps.search.databinding.VpTwoValueEditTableViewCellBinding
import org.vp.android.apps.search.ui.base.addTaggedTextWatcher
import org.vp.android.apps.search.ui.base.removeTaggedTextWatcher

/**
 * First and last name side by side: hints PH1 and PH2, texts V1 and V2. Each edit is reported as a
 * row click carrying firstNameChanged or lastNameChanged.
 */
class UIVPTwoValueEditTableViewItem(cell: CELLS, valueEnum: LoginSignUpEnum) :
    UIBaseValueEditableItem<VpTwoValueEditTableViewCellBinding>(cell, valueEnum) {

    /**
     * Holds none at all times except during a watcher's performClick. Then it is firstNameChanged
     * or lastNameChanged, carrying that field's text.
     */
    var clickedAction: ClickedAction = ClickedAction.none

    sealed class ClickedAction {
        object none : ClickedAction()
        class firstNameChanged(val text: String) : ClickedAction()
        class lastNameChanged(val text: String) : ClickedAction()
    }

    override fun getLayout(): Int = R.layout.vp_two_value_edit_table_view_cell

    override fun bind(viewBinding: VpTwoValueEditTableViewCellBinding, position: Int) {
        super.setup(viewBinding.root)
        val rootView = viewBinding.root

        // Earlier watchers are removed first, so setting the texts below is not reported as edits.
        viewBinding.txt1.removeTaggedTextWatcher()
        viewBinding.txt2.removeTaggedTextWatcher()

        // A hint is replaced only when its PH value is valid; otherwise the field keeps the hint
        // it had.
        if (StringHelper.isStringValid(cell?.PH1)) viewBinding.txt1.hint = cell?.PH1
        if (StringHelper.isStringValid(cell?.PH2)) viewBinding.txt2.hint = cell?.PH2
        // A null V1 or V2 gives an empty field. The old watchers are already gone, so these
        // setText calls report nothing.
        viewBinding.txt1.setText(cell?.V1 ?: "")
        viewBinding.txt2.setText(cell?.V2 ?: "")

        // txt1 reports firstNameChanged and txt2 reports lastNameChanged. Typing "Ann" into txt1
        // letter by letter gives three clicks, carrying "A", "An" and "Ann".
        val firstWatcher = watcher(rootView) { ClickedAction.firstNameChanged(it) }
        val lastWatcher = watcher(rootView) { ClickedAction.lastNameChanged(it) }
        viewBinding.txt1.addTaggedTextWatcher(firstWatcher)
        viewBinding.txt2.addTaggedTextWatcher(lastWatcher)
    }

    /**
     * Each call makes a new watcher object, so each field's tag holds its own and removing one
     * never removes the other.
     */
    private fun watcher(rootView: View, action: (String) -> ClickedAction) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // The text is carried in clickedAction only while performClick runs.
            clickedAction = action(s?.toString() ?: "")
            // The root's click listener runs synchronously inside performClick, and that is the
            // only time clickedAction carries the text.
            rootView.performClick()
            clickedAction = ClickedAction.none
        }
    }

    override fun initializeViewBinding(view: View) = VpTwoValueEditTableViewCellBinding.bind(view)
}
