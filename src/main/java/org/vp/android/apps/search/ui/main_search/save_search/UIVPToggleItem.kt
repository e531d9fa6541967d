/*
 * Shows one CELLS entry as a label and an on/off toggle in a Groupie list. bind sets the toggle
 * from V, styles the label and row from the cell, and attaches the change listener last. A user
 * toggle sets clickedAction, fires performClick on the root, then resets it to none.
 */
package org.vp.android.apps.search.ui.main_search.save_search

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import org.vp.android.apps.search.R
import org.vp.android.apps.search.common.helpers.ColorHelper
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS
import org.vp.android.apps.search.data.utils.StringHelper
import org.vp.android.apps.search.databinding.VpToggleCellBinding
import org.vp.android.apps.search.listingsearch.helpers.MushParser

class UIVPToggleItem(val cell: CELLS) : BindableItem<VpToggleCellBinding>() {
  sealed class ClickAction {
    object none : ClickAction()

    class toggled(val isChecked: Boolean) : ClickAction()
  }

  var clickedAction: ClickAction = ClickAction.none

  override fun getLayout(): Int = R.layout.vp_toggle_cell

  override fun bind(viewBinding: VpToggleCellBinding, position: Int) {
    val root = viewBinding.root

    val v = cell.V
    // Only the exact string "YES" checks the toggle; null or "yes" leave it off.
    val checked = v == "YES"

    val toggle = viewBinding.toggle

    // The old listener is cleared first so that restoring state on a rebound view is not reported
    // as a user toggle.
    toggle.setOnCheckedChangeListener(null)
    toggle.setChecked(checked)

    val label = viewBinding.label

    val l = cell.L.toString()

    // A null DISABLED counts as enabled.
    val isDisabled = cell.DISABLED ?: false

    val l_MT = cell.L_MT

    val l_MTA = cell.L_MTA

    // A null L_MTA gives 0, which leaves the label's gravity unchanged.
    val MTA = l_MTA?.toInt() ?: 0

    val BC = cell.BC

    val FS = cell.FS

    val fSize = FS?.toFloat() ?: 0.0f

    if (StringHelper.isStringValid(l)) {
      label.setText(l)
    }

    if (isDisabled) {
      toggle.setVisibility(View.GONE)
      // Unchecked while no listener is set, so disabling never reports a toggle.
      toggle.setChecked(false)
      label.setTextColor(
          Color.LTGRAY,
      )
    } else {
      label.setTextColor(
          Color.BLACK,
      )
      toggle.setVisibility(View.VISIBLE)
    }

    // Valid L_MT text replaces the plain L label set above.
    if (StringHelper.isStringValid(l_MT)) {
      label.setText(
          MushParser.attributedStringFromMush(l_MT),
      )
    }

    if (MTA > 0) {
      label.setGravity(MTA)
    }

    toggle.setOnCheckedChangeListener { _, isChecked ->
      // Reports the toggle through the item's click handler, then resets the action
      clickedAction = ClickAction.toggled(isChecked)
      // clickedAction holds toggled only during this call and reads none at any other time.
      root.performClick()
      clickedAction = ClickAction.none
    }

    if (StringHelper.isStringValid(BC)) {
      val color = ColorHelper.parseColor(BC, 0)
      viewBinding.rootLayout.setBackgroundColor(
          color,
      )
    }

    if (fSize > 0) {
      // FS is in dip, so "14" gives 14dp text; null or 0 keeps the layout's size.
      label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fSize)
    }
  }

  override fun initializeViewBinding(view: View): VpToggleCellBinding {
    return VpToggleCellBinding.bind(view)
  }
}
