/*
 * Creates observable Compose Boolean state, starting false; readers recompose on change.
 */
package org.vp.android.apps.search.ui.collections.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal fun apiInProgressInit(): MutableState<Boolean> {
    return mutableStateOf(value = false)
}
