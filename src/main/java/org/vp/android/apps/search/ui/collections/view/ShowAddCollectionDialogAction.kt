/*
 * Builds a click lambda that writes "Show" into this string state.
 */
package org.vp.android.apps.search.ui.collections.view

import androidx.compose.runtime.MutableState

private fun MutableState<String>.showAddCollectionDialogAction(): () -> Unit {
    return {
        value = "Show"
    }
}
