package org.vp.android.apps.search.ui.main_search.details.items.request_more_info

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import org.vp.android.apps.search.R
import org.vp.android.apps.search.databinding.ItemVpMultiLineEditTextBinding
import org.vp.android.apps.search.ui.base.addTaggedTextWatcher
import org.vp.android.apps.search.ui.base.removeTaggedTextWatcher
import org.vp.android.apps.search.ui.main_search.details.items.UIPropertyDetailsBaseItem
import org.vp.android.apps.search.ui.main_search.details.items.click_action.ClickedAction
import org.vp.android.apps.search.ui.utils.PropertyDetailsUtils

class UIVPRequestInfoMLEditTextItem(
    val itemData: PropertyDetailsUtils.CellItemData.SendMeInfoEditTextData,
    onItemClicked: (ClickedAction) -> Unit
) : UIPropertyDetailsBaseItem<ItemVpMultiLineEditTextBinding>(itemData, onItemClicked) {
    var clickedAction: ClickedAction = ClickedAction.none


    override fun bind(
        viewBinding: ItemVpMultiLineEditTextBinding,
        position: Int
    ) {
        super.setup(viewBinding.root)

        // The old tagged watcher is taken off and the new one is attached only after setText, so
        // the text loaded here is not reported through this item's watcher.
        viewBinding.txtText.removeTaggedTextWatcher()
        // A null cell or V1 value clears the field.
        viewBinding.txtText.setText( itemData.cell?.V1 ?: "")

        // Setting the Text Watcher for the item
        val watcher = object : TextWatcher {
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
                // Sends the full text, not the change: typing "Hi" sends "H" and then "Hi"; a null
                // sequence is sent as an empty string.
                clickedAction = ClickedAction.RequestInfoTextChanged(s?.toString() ?:"")
                clickedAction.baseItemData = itemData
                onItemClick.invoke(clickedAction)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }
        // Attached last, after the initial text is in place, so only later edits reach
        // onItemClick.
        viewBinding.txtText.addTaggedTextWatcher(watcher)
    }

    override fun getLayout(): Int {
        return R.layout.item_vp_multi_line_edit_text
    }

    override fun initializeViewBinding(view: View): ItemVpMultiLineEditTextBinding {
        return ItemVpMultiLineEditTextBinding.bind(view)
    }
}
