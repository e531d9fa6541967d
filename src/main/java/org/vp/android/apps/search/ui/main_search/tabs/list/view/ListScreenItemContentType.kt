/*
 * Adapts a per-item content-type function to an index-based one by reading the item from the list
 * first.
 */
package org.vp.android.apps.search.ui.main_search.tabs.list.view

import org.vp.android.apps.search.data.model.ui.UIProperty

internal class ListScreenItemContentType(
    private val contentType: Function1<UIProperty, Any?>,
    private val items: List<UIProperty>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
