/*
 * Asks the interactor to delete the collection with the given code and, on success, resets the
 * saved state, drops the cached response data and triggers a reload. On error nothing changes.
 * Being a suspend function, it must run inside a coroutine.
 */
package org.vp.android.apps.search.ui.collections.view

import androidx.compose.runtime.MutableState
import org.vp.android.apps.search.data.model.request.collections.DeleteCollectionRequest
import org.vp.android.apps.search.data.model.response.collections.cellections_cells.CollectionsCellsResponse
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.interactors.CollectionsInteractor
import org.vp.android.apps.search.ui.utils.ProducerResult
import org.vp.android.apps.search.ui.utils.UiState

internal suspend fun deleteCollectionAction(
    collectionsInteractor: CollectionsInteractor,
    mscCdCollection: String,
    uiState: ProducerResult<UiState<CollectionsCellsResponse>>,
    refreshCollections: () -> Unit,
    collectionsSavedState: MutableState<String>,
) {
    val result = collectionsInteractor.callDeleteCollection(DeleteCollectionRequest(mscCdCollection))
    when (result) {
        is Result.Error -> {
            // a failed delete leaves the screen unchanged
        }

        is Result.Success -> {
            collectionsSavedState.value = ""
            // Clearing data first makes the screen body render nothing until refreshCollections
            // produces a fresh response.
            uiState.result.value.data = null
            refreshCollections()
        }
    }

}
