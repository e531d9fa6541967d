/*
 * Function object that forwards each call to the onBackClick callback unchanged.
 */
package org.vp.android.apps.search.ui.collections.view

internal class CollectionsTopBarBackClick(private val onBackClick: () -> Unit) : () -> Unit {
    override fun invoke() = onBackClick()
}
