/*
 * Looks up items[position] and returns the key function's result for it.
 */
package org.vp.android.apps.search.ui.collections.view

internal class ItemKeyLookupAlt(private val key: (Any?) -> Any,
                            private val items: List<Any?>) : (Int) -> Any {
        override fun invoke(position: Int): Any = key(items[position])
}
