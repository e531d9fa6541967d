/*
 * Parent class for the property-details list items; it stores optional cell data and a click
 * callback, and passes the cell, or null when there is no data, to BaseItem.
 */
package org.vp.android.apps.search.ui.main_search.details.items

import android.view.View
import androidx.viewbinding.ViewBinding
import org.vp.android.apps.search.ui.base.BaseItem
import org.vp.android.apps.search.ui.main_search.details.items.click_action.ClickedAction
import org.vp.android.apps.search.ui.utils.PropertyDetailsUtils

abstract class UIPropertyDetailsBaseItem<T : ViewBinding>(
    val baseItemData: PropertyDetailsUtils.BaseCellItemData? = null,
    val onItemClick: (ClickedAction) -> Unit
) : BaseItem<T>(baseItemData?.cell) {
    private val TAG = "UIPropertyDetailsBaseItem"

    /**
     * Subclasses call this at the start of bind. Its body is empty, so the call does nothing here.
     */
    fun setup(rootView: View) {
    }
}
