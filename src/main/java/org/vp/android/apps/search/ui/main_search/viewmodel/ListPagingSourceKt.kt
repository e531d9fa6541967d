@file:JvmName("ListPagingSourceKt")

package org.vp.android.apps.search.ui.main_search.viewmodel

import org.vp.android.apps.search.data.model.ui.UIProperty

/**
 * Slices one 20-item page from the list. With 25 items, page 2 is 20 until 25 (5 items), and page
 * 3 is 40 until 25, an empty range that gives an empty list.
 */
fun getItemsForPage(page: Int, listPropertyFlow: List<UIProperty>): List<UIProperty> {
    // Pages hold 20 items; the last page may be shorter
    return listPropertyFlow.slice((page - 1) * 20 until minOf(page * 20, listPropertyFlow.size))
}
