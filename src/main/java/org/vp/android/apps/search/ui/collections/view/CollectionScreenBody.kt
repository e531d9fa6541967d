/*
 * Renders the collection edit screen only once the UI state holds data. It records the loaded
 * collection's MSC_CD_COLLECTION in the shared CollectionsInteractor and passes the click
 * callbacks through to AddEditCollectionScreenContent.
 */
package org.vp.android.apps.search.ui.collections.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import org.vp.android.apps.search.data.model.response.collections.cellections_cells.AddEditCollectionCellsResponse
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS
import org.vp.android.apps.search.interactors.CollectionsInteractor
import org.vp.android.apps.search.ui.utils.UiState

class CollectionScreenBody(
  private val collections: UiState<AddEditCollectionCellsResponse>,
  private val collectionsInteractor: CollectionsInteractor,
  private val textState: MutableState<String>,
  private val onInviteToCollectionClick: () -> Unit,
  private val onAddPropertiesClick: () -> Unit,
  private val onPropertyClick: (CELLS) -> Unit,
  private val onCommentsClick: (String) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // When data is null, nothing is emitted for this body.
        collections.data?.apply {
            // This runs on each recomposition that has data, so the interactor's selection follows
            // the collection being shown.
            collectionsInteractor.selected_MSCGC_CD_COLLECTION = this.MSC_CD_COLLECTION
            AddEditCollectionScreenContent(
                collections = this@apply,
                onTextChange = remember(textState) { { text: String -> setText(textState, text) } },
                onInviteToCollectionClick = onInviteToCollectionClick,
                onAddPropertiesClick = onAddPropertiesClick,
                onCommentsClick = { onCommentsClick(this@apply.MSC_CD_COLLECTION ?: "") },
                onPropertyClick = onPropertyClick
            )
        }
    }
}
