/*
 * Renders one entry of the collections list: invoke picks the collection at the given index and
 * passes it to Collection along with the callbacks supplied at construction.
 */
package org.vp.android.apps.search.ui.collections.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.vp.android.apps.search.data.model.response.collections.cellections_cells.CollectionCell

// Item content of the collections lazy list: renders the collection at the given index.
class CollectionItemContent(
    private val items: List<CollectionCell>,
    private val onCommentsClick: (CollectionCell) -> Unit,
    private val onSlidShowPlayClick: (CollectionCell) -> Unit,
    private val onCollectionClick: (CollectionCell) -> Unit,
    private val onDeleteClick: (CollectionCell) -> Unit
) {
    @Composable
    operator fun invoke(_itemScope: LazyItemScope, index: Int) {
        // The index must lie within items, or the list lookup throws IndexOutOfBoundsException.
        val element = items[index]
        // The delete callback is bound to this element through CollectionDeleteAction, while the
        // other callbacks are passed through unchanged.
        Collection(
            collection = element,
            deleteCollectionRequest = CollectionDeleteAction(
                onDelete = onDeleteClick,
                collection = element
            ),
            onCommentsClick = onCommentsClick,
            onSlidShowPlayClick = onSlidShowPlayClick,
            onCollectionClick = onCollectionClick
        )
    }
}
