/*
 * Draws the collection cell at index i inside a lazy list item by handing it and its callbacks to
 * Collection.
 */
package org.vp.android.apps.search.ui.collections.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.vp.android.apps.search.data.model.response.collections.cellections_cells.CollectionCell

@Composable
internal fun LazyItemScope.CollectionItemContent(items:List<CollectionCell>,
                                        i: Int,
                                        onCommentsClick: (CollectionCell) -> Unit,
                                        onSlidShowPlayClick: (CollectionCell) -> Unit,
                                        onCollectionClick: (CollectionCell) -> Unit,
                                        onDeleteClick: (CollectionCell) -> Unit, ) {
    // i must be a valid index into items, or items[i] throws IndexOutOfBoundsException.
    Collection(
        collectionCell = items[i],
        onDeleteClick = { onDeleteClick(items[i]) },
        onMessageClick = onCommentsClick,
        onSlidsShowClick = onSlidShowPlayClick,
        onCollectionClick,
    )
}
