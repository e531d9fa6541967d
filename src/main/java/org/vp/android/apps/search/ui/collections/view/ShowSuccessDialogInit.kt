/*
 * Creates observable Compose string state for a message; readers recompose on change.
 */
package org.vp.android.apps.search.ui.collections.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal fun showSuccessDialogInit(): MutableState<String> {
    return mutableStateOf(value = "")
}
