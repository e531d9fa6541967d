/*
 * Returns a lambda that calls onCancelClick each time it runs.
 */
package org.vp.android.apps.search.ui.collections.view

private fun cancelButtonAction(
    onCancelClick: () -> Unit,
): () -> Unit {
    return {
        onCancelClick()
    }
}
