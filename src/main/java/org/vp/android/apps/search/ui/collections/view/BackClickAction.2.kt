/*
 * Wraps a no-argument back callback, and each invocation simply forwards to it.
 */
package org.vp.android.apps.search.ui.collections.view

internal class BackClickAction(private val onBackClick: () -> Unit):()->Unit{
    override fun invoke() {
        onBackClick.invoke()
    }

}
