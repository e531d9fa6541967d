/*
 * A second, separate empty callback object for that screen with the same behavior.
 */
package org.vp.android.apps.search.ui.collections.comments

internal object CollectionCommentsScreenNoOpSecond : () -> Unit {
    override fun invoke() { }
}
