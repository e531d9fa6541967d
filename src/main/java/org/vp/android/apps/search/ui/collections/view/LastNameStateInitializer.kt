/*
 * Produces a fresh empty Compose string state per call; recomposition observes writes to its
 * value.
 */
package org.vp.android.apps.search.ui.collections.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object LastNameStateInitializer : Function0<MutableState<String>> {
    override fun invoke(): MutableState<String> = mutableStateOf("")
}
