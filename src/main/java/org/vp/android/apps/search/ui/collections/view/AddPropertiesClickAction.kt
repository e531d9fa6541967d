/*
 * Wraps the add-properties callback as a function object that forwards each call unchanged.
 */
package org.vp.android.apps.search.ui.collections.view

class AddPropertiesClickAction(private val onAddPropertiesClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onAddPropertiesClick()
    }
}
