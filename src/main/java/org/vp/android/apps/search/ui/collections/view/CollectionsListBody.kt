/*
 * Renders the collection picker list once collection data is present and, on a cell click, adds
 * the selected listing to that collection. A click launches a coroutine on the IO dispatcher for
 * the interactor call, then switches to the main dispatcher: an error dismisses the picker,
 * success writes a confirmation message into showSuccessDialog, and any other result is ignored.
 */
package org.vp.android.apps.search.ui.collections.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.vp.android.apps.search.data.model.request.collections.AddListingToCollectionRequest
import org.vp.android.apps.search.data.model.response.collections.CollectionPickerCellsResponse
import org.vp.android.apps.search.data.utils.MyDispatchers
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.interactors.CollectionsInteractor
import org.vp.android.apps.search.ui.utils.UiState

@Composable
internal fun CollectionsListBody(
    collections: UiState<CollectionPickerCellsResponse>,
    coroutineScope: CoroutineScope,
    collectionsInteractor: CollectionsInteractor,
    onDismiss: () -> Unit,
    showSuccessDialog: MutableState<String>
) {
    // Nothing is rendered while collections.data is null.
    collections.data?.let { collectionsResponse ->
        CollectionsListContent(
            collectionsResponse,
            { collectionCell ->
                // Adds the selected listing to the clicked collection
                coroutineScope.launch(MyDispatchers.io) {
                    // The request pairs the clicked cell's collection code with the selected
                    // property's CD_MLS, which is null when no property is selected.
                    val result = collectionsInteractor.callAddListingToCollection(
                        AddListingToCollectionRequest(
                            collectionCell.MSC_CD_COLLECTION,
                            collectionsInteractor.selectedProperty?.CD_MLS
                        )
                    )
                    withContext(MyDispatchers.main) {
                        when (result) {
                            is Result.Error -> {
                                onDismiss()
                            }
                            is Result.Success -> {
                                // Builds the message from the listing HEADER and cell N; a null
                                // selected property prints as null.
                                showSuccessDialog.value =
                                    "${collectionsInteractor.selectedProperty?.listing?.HEADER} has been added to collection ${collectionCell.N}"
                            }
                            else -> {}
                        }
                    }
                }
            }
        )
    }

}
