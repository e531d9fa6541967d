package org.vp.android.apps.search.ui.collections.view

// Default item key/content-type provider: yields no value for any item.
object NullItemLambda : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
