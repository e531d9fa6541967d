/*
 * Binds one editable address cell from a settings list, showing two address lines, city, state and
 * zip taken from a CELLS record and reporting each user change back to whoever handles the item's
 * click. Every event works the same way: the code stores a ClickedAction in clickedAction, calls
 * performClick on the root view, and then resets the field to none. A click handler set elsewhere
 * must therefore read clickedAction synchronously inside that click. Watchers from a previous
 * binding are removed first, so a recycled view only reports changes for the current cell.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.settings.items

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import org.vp.android.apps.search.R
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS
import org.vp.android.apps.search.data.utils.StringHelper
import org.vp.android.apps.search.databinding.VpCmAddressEditCellBinding
import org.vp.android.apps.search.ui.base.addTaggedTextWatcher
import org.vp.android.apps.search.ui.base.removeTaggedTextWatcher

class UIVPCMAddressEditItem(cell: CELLS) : UISettingsBaseItem<VpCmAddressEditCellBinding>(cell) {
    /**
     * The value rests at none between events and is only meaningful while performClick is running.
     */
    var clickedAction: ClickedAction = ClickedAction.none
    override fun getLayout(): Int {
        return R.layout.vp_cm_address_edit_cell
    }

    override fun bind(viewBinding: VpCmAddressEditCellBinding, position: Int) {
        val itemView = viewBinding.root
        val address1Text = viewBinding.address1
        val address2Text = viewBinding.address2
        val cityText = viewBinding.city
        val stateText = viewBinding.state
        val zipCodeText = viewBinding.zip
        // This must happen before any setText below, or watchers left on a recycled view would
        // report this cell's initial text as edits to the previous cell.
        listOf<TextView>(address1Text, address2Text, cityText, stateText, zipCodeText).forEach { it.removeTaggedTextWatcher() }

        val label1 = cell?.L?.toString() ?: ""
        val actionName1 = cell?.EA
        val settingName1 = cell?.EDA
        // Only the first two pieces are shown. For example, "1 Main St\nApt 2\nRear" fills the
        // lines with "1 Main St" and "Apt 2" and drops "Rear". A null ADDRESS gives an empty
        // array, so both lines are cleared.
        val address: Array<String?> =
            cell?.ADDRESS?.split("\n".toRegex())?.toTypedArray() ?: emptyArray()

        val city = cell?.CITY
        val state = cell?.STATE
        val zipCode = cell?.ZIP
        // Any RF text other than a case-insensitive "true", or a missing value, leaves focus
        // alone.
        val allowFocus = cell?.RF?.toBoolean() ?: false

        // The delete listener is attached only when EDA passes StringHelper.isStringValid.
        if (StringHelper.isStringValid(settingName1)) {
            viewBinding.deleteButton.setOnClickListener {
                clickedAction = ClickedAction.delete
                itemView.performClick()
                clickedAction = ClickedAction.none
            }
        }

        viewBinding.label.setOnClickListener {
            // The action carries the label text as it appears when tapped, not the value read from
            // the cell.
            clickedAction = ClickedAction.chooseLabel(
                viewBinding.label.text.toString()
            )
            itemView.performClick()
            clickedAction = ClickedAction.none
        }

        viewBinding.label.text = label1
        // This is set before any watcher is attached, so it is not reported as an edit.
        address1Text.setText(if (address.isNotEmpty()) address[0] else "")
        val textWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // An empty first line emits nothing. The lines are rejoined with "\n", and the
                // second line is added only when valid, e.g. "1 Main St\nApt 2" or just "1 Main
                // St", so clearing the second line emits the first line alone.
                if (address1Text.text.toString().isNotEmpty()) {
                    var address: String? = ""
                    if (StringHelper.isStringValid(address2Text.text.toString())) {
                        address = address1Text.text
                            .toString() + "\n" + address2Text.text
                    } else {
                        address = address1Text.text.toString()
                    }
                    clickedAction =
                        ClickedAction.address(address)
                    itemView.performClick()
                    clickedAction = ClickedAction.none
                }
            }

            override fun afterTextChanged(s: Editable) = Unit
        }



        // Both lines share one watcher, so an edit to either line emits the combined two-line
        // address.
        address1Text.addTaggedTextWatcher(textWatcher)
        address2Text.addTaggedTextWatcher(textWatcher)
        // The watcher is already attached here, so with a non-empty first line this emits an
        // address action during bind.
        if (address.size > 1) {
            address2Text.setText(address[1])
        } else {
            address2Text.setText("")
        }
        // City, state and zip are filled before their watchers are added below, so binding them
        // emits nothing.
        cityText.setText(city)
        stateText.setText(state)
        zipCodeText.setText(zipCode)

        cityText.addTaggedTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Unlike the address watcher, this emits on every change, including clearing the
                // field to an empty string.
                clickedAction = ClickedAction.city(s.toString())
                itemView.performClick()
                clickedAction = ClickedAction.none
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        stateText.addTaggedTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                clickedAction = ClickedAction.state(s.toString())
                itemView.performClick()
                clickedAction = ClickedAction.none
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        zipCodeText.addTaggedTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                clickedAction = ClickedAction.zip(s.toString())
                itemView.performClick()
                clickedAction = ClickedAction.none
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })


        if (allowFocus) {
            address1Text.requestFocus()
            // The keyboard request is queued on the view's message loop, so it runs after the
            // current bind and focus request have finished.
            address1Text.post {
                run {
                    val imm =
                        itemView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(address1Text, InputMethodManager.SHOW_IMPLICIT)
                }
            }
        }
    }

    override fun initializeViewBinding(view: View): VpCmAddressEditCellBinding {
        return VpCmAddressEditCellBinding.bind(view)
    }

    /**
     * These are the event kinds read by the item's click handler; none is the only state between
     * events.
     */
    sealed class ClickedAction {
        object none : ClickedAction()
        object delete : ClickedAction()
        class chooseLabel(val label: String) : ClickedAction()
        class address(val text: String) : ClickedAction()
        class city(val text: String) : ClickedAction()
        class state(val text: String) : ClickedAction()
        class zip(val text: String) : ClickedAction()
    }
}
