/*
 * Supplies a new Compose mutable state holding a default DeleteCollectionData each time it is
 * invoked.
 */
package org.vp.android.apps.search.ui.collections.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object DeleteDialogStateInitializer : () -> MutableState<DeleteCollectionData> {
    override fun invoke(): MutableState<DeleteCollectionData> = mutableStateOf(DeleteCollectionData())
}
