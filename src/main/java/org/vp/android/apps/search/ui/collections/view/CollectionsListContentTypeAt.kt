/*
 * Adapts a per-item contentType function into a per-index lookup by applying it to items[index].
 */
package org.vp.android.apps.search.ui.collections.view

class CollectionsListContentTypeAt(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
