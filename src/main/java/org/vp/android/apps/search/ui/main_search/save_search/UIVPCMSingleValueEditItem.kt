package org.vp.android.apps.search.ui.main_search.save_search

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import org.vp.android.apps.search.R
import org.vp.android.apps.search.common.helpers.ColorHelper
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS
import org.vp.android.apps.search.data.utils.StringHelper
import org.vp.android.apps.search.databinding.VpCmSingleValueEditCellBinding
import org.vp.android.apps.search.ui.base.addTaggedTextWatcher
import org.vp.android.apps.search.ui.base.removeTaggedTextWatcher

/**
 * The owning adapter's click listener reads clickedAction to tell a text edit apart from a plain
 * tap on the row.
 */
class UIVPCMSingleValueEditItem(private val cell: CELLS) :
    BindableItem<VpCmSingleValueEditCellBinding>() {

  var clickedAction: ClickedAction = ClickedAction.none

  sealed class ClickedAction {
    object none : ClickedAction()

    class textChanged(val text: String) : ClickedAction()
  }

  override fun getLayout(): Int = R.layout.vp_cm_single_value_edit_cell

  override fun bind(viewBinding: VpCmSingleValueEditCellBinding, position: Int) {
    val root = viewBinding.root

    val text = viewBinding.value
    text.removeTaggedTextWatcher()

    val v = cell.V

    val l = cell.L.toString()

    val BC = cell.BC

    if (StringHelper.isStringValid(l)) {
      viewBinding.value.setHint(l)
    } else {
      viewBinding.value.setHint("")
    }

    // The hint and text are cleared when invalid, so a rebound view does not keep values from a
    // previous cell.
    if (StringHelper.isStringValid(v)) {
      viewBinding.value.setText(v)
    } else {
      viewBinding.value.setText("")
    }

    if (StringHelper.isStringValid(BC)) {
      // A zero fallback color gives a transparent background if BC fails to parse.
      val color = ColorHelper.parseColor(BC, 0)
      viewBinding.rootLayout.setBackgroundColor(
          color,
      )
    }

    // Each bind replaces the watcher left on the view by a previous bind.
    val watcher =
        object : TextWatcher {
          override fun afterTextChanged(s: Editable?) {}

          override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

          // Attached after setText above, so only later edits are sent as changes.
          override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Reports the change through the item's click handler, then resets the action
            clickedAction = ClickedAction.textChanged(s.toString())
            root.performClick()
            clickedAction = ClickedAction.none
          }
        }
    text.addTaggedTextWatcher(watcher)
  }

  override fun initializeViewBinding(view: View): VpCmSingleValueEditCellBinding {
    return VpCmSingleValueEditCellBinding.bind(view)
  }
}
