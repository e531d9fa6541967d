/*
 * Adapts refreshCollections to a no-argument click handler that calls it once per click.
 */
package org.vp.android.apps.search.ui.collections.comments

private class CollectionCommentsRefreshClick(private val refreshCollections: () -> Unit) :
    () -> Unit {
    override fun invoke() {
        refreshCollections()
    }
}
