/*
 * Shows the collections content only once the UI state carries response data, and forwards the
 * four cell callbacks unchanged.
 */
package org.vp.android.apps.search.ui.collections.view

import androidx.compose.runtime.Composable
import org.vp.android.apps.search.data.model.response.collections.cellections_cells.CollectionCell
import org.vp.android.apps.search.data.model.response.collections.cellections_cells.CollectionsCellsResponse
import org.vp.android.apps.search.ui.utils.UiState

@Composable
internal fun CollectionsScreenBody(
    collections: UiState<CollectionsCellsResponse>,
    onDeleteClick: (CollectionCell) -> Unit,
    onCommentsClick: (CollectionCell) -> Unit,
    onSlidShowPlayClick: (CollectionCell) -> Unit,
    onCollectionClick: (CollectionCell) -> Unit,
    ) {
    // While data is null, for example after a successful delete clears it, nothing is drawn.
    collections.data?.let {collectionsResponse->
        CollectionsScreenContent(
            collectionsResponse,
            onDeleteClick,
            onCommentsClick,
            onSlidShowPlayClick,
            onCollectionClick,
        )
    }

}
