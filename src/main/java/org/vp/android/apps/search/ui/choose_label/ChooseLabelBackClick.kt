/*
 * Wraps a back-click callback as a function object that forwards every invocation unchanged.
 */
package org.vp.android.apps.search.ui.choose_label

internal class ChooseLabelBackClick(
    private val onBackClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onBackClick()
    }
}
