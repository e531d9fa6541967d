/*
 * A shared callback object for channel name bar actions that does nothing.
 */
package org.vp.android.apps.search.ui.collections.comments

internal object ChannelNameBarNoOp : () -> Unit {
    override fun invoke() { }
}
