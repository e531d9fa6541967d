/*
 * A function that ignores its argument and returns null for any item.
 */
package org.vp.android.apps.search.ui.collections.view

object CollectionsListNullKey : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
