/*
 * Creates a fresh Compose mutable string state that starts empty; each call returns a separate
 * instance.
 */
package org.vp.android.apps.search.ui.collections.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object ProgressDialogStateFactory : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        return mutableStateOf("")
    }
}
