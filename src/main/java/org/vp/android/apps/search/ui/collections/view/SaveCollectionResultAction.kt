/*
 * Turns the outcome of a save-collection request into UI state changes, run as a suspending
 * function that takes a coroutine scope. Both outcomes end the in-progress state first.
 */
package org.vp.android.apps.search.ui.collections.view

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import org.vp.android.apps.search.data.model.response.OKResponse
import org.vp.android.apps.search.data.utils.Result

/**
 * Clears the in-progress flag; on success also closes the add-collection
 * dialog and refreshes the collection cells.
 */
class SaveCollectionResultAction(
    private val result: Result<OKResponse>,
    private val refreshCollectionCells: () -> Unit,
    private val apiInProgress: MutableState<Boolean>,
    private val showAddCollectionDialog: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only Success goes on to write an empty string to the dialog state and then call the
        // refresh callback, in that order.
        when (result) {
            is Result.Error -> {
                setApiInProgress(apiInProgress, false)
            }
            is Result.Success -> {
                setApiInProgress(apiInProgress, false)
                setShowAddCollectionDialog(showAddCollectionDialog, "")
                refreshCollectionCells.invoke()
            }
        }
    }
}
