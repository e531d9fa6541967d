/*
 * Creates observable Compose string state; writes to it trigger recomposition of readers.
 */
package org.vp.android.apps.search.ui.collections.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal fun showAddCollectionDialogInit(): MutableState<String> {
    return mutableStateOf(value = "")
}
