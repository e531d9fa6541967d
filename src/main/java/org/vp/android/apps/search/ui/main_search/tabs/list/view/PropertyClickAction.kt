/*
 * Wraps a click handler and its bound property into a no-argument callback that forwards that
 * property when invoked.
 */
package org.vp.android.apps.search.ui.main_search.tabs.list.view

import org.vp.android.apps.search.data.model.ui.UIProperty

internal class PropertyClickAction(
    private val onPropertyClick: (UIProperty) -> Unit,
    private val property: UIProperty
) : () -> Unit {
    override fun invoke() {
        onPropertyClick.invoke(property)
    }
}
