/*
 * Handles the save action for a collection. When the entered text is non-empty, it copies that
 * text into the progress state and calls callUpdateCollection on the IO dispatcher with the
 * collection's MSC_CD_COLLECTION and the text. It then switches to the main dispatcher to invoke
 * onBackClick. With empty text, it invokes onBackClick at once and sends no request.
 */
package org.vp.android.apps.search.ui.collections.view

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.vp.android.apps.search.data.model.request.collections.UpdateCollectionRequest
import org.vp.android.apps.search.data.model.response.collections.cellections_cells.AddEditCollectionCellsResponse
import org.vp.android.apps.search.data.utils.MyDispatchers
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.interactors.CollectionsInteractor
import org.vp.android.apps.search.ui.utils.UiState

class UpdateCollectionClickHandler(
  private val coroutineScope: CoroutineScope,
  private val onBackClick: () -> Unit,
  private val textState: MutableState<String>,
  private val progressState: MutableState<String>,
  private val collectionsInteractor: CollectionsInteractor,
  private val collections: UiState<AddEditCollectionCellsResponse>
) : () -> Unit {
    override fun invoke() {
        // The update API is only called when a name was entered; otherwise just go back.
        if (readText(textState).isNotEmpty()) {
            setText(progressState, readText(textState))
            // The work is tied to the supplied scope: if that scope is cancelled before the call
            // finishes, onBackClick is not reached.
            coroutineScope.launch(MyDispatchers.IO) {
                val result = collectionsInteractor.callUpdateCollection(
                    UpdateCollectionRequest(collections.data?.MSC_CD_COLLECTION, readText(textState))
                )
                // onBackClick runs on the main dispatcher for both Result.Error and
                // Result.Success, so the screen leaves whatever the outcome.
                withContext(MyDispatchers.main) {
                    when (result) {
                        is Result.Error -> {
                            onBackClick()
                        }
                        is Result.Success -> {
                            onBackClick()
                        }
                    }
                }
            }
        } else {
            onBackClick()
        }
    }
}
