/*
 * Pushes a new list of detail items into the fragment's group on the main dispatcher.
 */
package org.vp.android.apps.search.ui.main_search.details

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.vp.android.apps.search.data.utils.MyDispatchers
import org.vp.android.apps.search.ui.main_search.details.items.UIPropertyDetailsBaseItem

/**
 * Returns the launched Job, and the call doesn't wait for the list update.
 */
internal fun PropertyDetailsBottomSheetFragment.submitLeadItems(listItems: List<UIPropertyDetailsBaseItem<*>>) = GlobalScope.launch(MyDispatchers.main) { group.submitList(listItems) }
