/*
 * A shared empty callback for the collection comments screen; invoking it does nothing.
 */
package org.vp.android.apps.search.ui.collections.comments

internal object CollectionCommentsScreenNoOp : () -> Unit {
    override fun invoke() { }
}
