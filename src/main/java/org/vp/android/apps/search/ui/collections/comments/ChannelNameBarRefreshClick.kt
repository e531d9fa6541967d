/*
 * Wraps a refresh callback as a click handler and forwards each invocation unchanged.
 */
package org.vp.android.apps.search.ui.collections.comments

private class ChannelNameBarRefreshClick(private val onRefreshClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onRefreshClick()
    }
}
