/*
 * Creates a named collection for the logged-in contact, marking apiInProgress true before the
 * call. The call runs in the caller's coroutine context; handleCreateCollectionResult then runs on
 * the main dispatcher with the refresh callback and both state holders.
 */
package org.vp.android.apps.search.ui.collections.view

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.withContext
import org.vp.android.apps.search.data.model.request.collections.CreateCollectionRequest
import org.vp.android.apps.search.data.utils.MyDispatchers
import org.vp.android.apps.search.interactors.CollectionsInteractor

internal suspend fun CollectionsInteractor.createCollection(
    collectionName: String,
    refreshCollectionCells: () -> Unit,
    apiInProgress: MutableState<Boolean>,
    showAddCollectionDialog: MutableState<String>,
) {
    apiInProgress.value = true
    // When loggedInUserData is null, the request carries a null contact.
    val result = callCreateCollection(
        CreateCollectionRequest(
            collectionName,
            loggedInUserData?.cd_Contact
        )
    )
    // The result is handled on the main thread because it updates UI state
    withContext(MyDispatchers.main) {
        result.handleCreateCollectionResult(
            refreshCollectionCells = refreshCollectionCells,
            apiInProgress = apiInProgress,
            showAddCollectionDialog = showAddCollectionDialog,
        )
    }
}
