package org.vp.android.apps.search.ui.main_search.details.items.request_more_info

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import org.vp.android.apps.search.R
import org.vp.android.apps.search.databinding.ItemVpSingleLineEditTextBinding
import org.vp.android.apps.search.ui.base.addTaggedTextWatcher
import org.vp.android.apps.search.ui.base.removeTaggedTextWatcher
import org.vp.android.apps.search.ui.main_search.details.items.UIPropertyDetailsBaseItem
import org.vp.android.apps.search.ui.main_search.details.items.click_action.ClickedAction
import org.vp.android.apps.search.ui.utils.PropertyDetailsUtils

class UIVPRequestInfoSingleEditTextItem(
    val itemData: PropertyDetailsUtils.CellItemData.SendMeInfoEditTextData,
    onItemClicked: (ClickedAction) -> Unit
) : UIPropertyDetailsBaseItem<ItemVpSingleLineEditTextBinding>(itemData, onItemClicked) {
    var clickedAction: ClickedAction = ClickedAction.none

    override fun bind(
        viewBinding: ItemVpSingleLineEditTextBinding,
        position: Int
    ) {
        super.setup(viewBinding.root)

        // Setting the hint text of the edit text.
        viewBinding.txtText.hint = itemData.cell?.PH1 ?: ""

        // Removal comes before setText and the new watcher is added at the end, so loading the
        // stored value is not reported as an edit.
        viewBinding.txtText.removeTaggedTextWatcher()

        // When V is null, setText is skipped and the field keeps whatever text the view already
        // shows.
        itemData.cell?.V?.let{
            viewBinding.txtText.setText(it)
        }

        // Setting the Text Watcher for the item
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int,
                before: Int, count: Int
            ) {
                // The flags are checked in the order first name, last name, email, phone, and only
                // the first true one is used; if isLastName and isEmailAddress were both true,
                // only RequestInfoLastNameChanged would be sent. When no flag is set, edits are
                // not reported at all.
                if(itemData.isFirstName){
                    // The whole current text is sent, so typing "Al" sends "A" and then "Al"; a
                    // null sequence is sent as an empty string.
                    clickedAction = ClickedAction.RequestInfoFirstNameChanged(s?.toString() ?:"")
                    clickedAction.baseItemData = itemData
                    onItemClick.invoke(clickedAction)
                } else if(itemData.isLastName){
                    clickedAction = ClickedAction.RequestInfoLastNameChanged(s?.toString() ?: "")
                    clickedAction.baseItemData = itemData
                    onItemClick.invoke(clickedAction)
                } else if(itemData.isEmailAddress){
                    clickedAction = ClickedAction.RequestInfoEmailAddressChanged(s?.toString() ?: "")
                    clickedAction.baseItemData = itemData
                    onItemClick.invoke(clickedAction)
                } else if(itemData.isPhoneNumber){
                    clickedAction = ClickedAction.RequestInfoPhoneNumberChanged(s?.toString() ?: "")
                    clickedAction.baseItemData = itemData
                    onItemClick.invoke(clickedAction)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }
        // Attached after the initial value is set, so only later edits trigger the flag-based
        // dispatch above.
        viewBinding.txtText.addTaggedTextWatcher(textWatcher)
    }

    override fun getLayout(): Int {
        return R.layout.item_vp_single_line_edit_text
    }

    override fun initializeViewBinding(view: View): ItemVpSingleLineEditTextBinding {
        return ItemVpSingleLineEditTextBinding.bind(view)
    }
}
