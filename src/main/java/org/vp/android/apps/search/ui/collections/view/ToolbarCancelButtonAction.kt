/*
 * Builds a lambda that forwards each invocation to onCancelClick unchanged.
 */
package org.vp.android.apps.search.ui.collections.view

private fun toolbarCancelButtonAction(
    onCancelClick: () -> Unit,
): () -> Unit {
    return {
        onCancelClick()
    }
}
