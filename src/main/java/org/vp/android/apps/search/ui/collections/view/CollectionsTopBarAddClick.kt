/*
 * Function object that forwards each call to the onAddClick callback unchanged.
 */
package org.vp.android.apps.search.ui.collections.view

internal class CollectionsTopBarAddClick(private val onAddClick: () -> Unit) : () -> Unit {
    override fun invoke() = onAddClick()
}
