/*
 * Adapts an item-to-content-type function to list positions, and position must lie within the
 * bounds of items.
 */
package org.vp.android.apps.search.ui.collections.view

internal class ItemContentTypeLookupAlt(private val contentType:(Any?) -> Any,
                                        private val items: List<Any?>) : (Int) -> Any {
    override fun invoke(position: Int): Any = contentType(items[position])
}
