/*
 * A function object that ignores its argument and always returns null.
 */
package org.vp.android.apps.search.ui.collections.view

internal object DefaultItemContentType : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
