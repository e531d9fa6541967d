/*
 * Maps a list index to a key by applying key to items[index].
 */
package org.vp.android.apps.search.ui.collections.view

class CollectionsListKeyAt(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
