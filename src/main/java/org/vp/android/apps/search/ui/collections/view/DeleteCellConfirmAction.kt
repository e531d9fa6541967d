/*
 * Binds a delete callback to one fixed collection cell, so invoking the object with no arguments
 * passes that cell to the callback.
 */
package org.vp.android.apps.search.ui.collections.view

import org.vp.android.apps.search.data.model.response.collections.cellections_cells.CollectionCell

internal class DeleteCellConfirmAction(
    private val onDeleteClick: (CollectionCell) -> Unit,
    private val collectionCell: CollectionCell,
) : () -> Unit {
    override fun invoke() {
        onDeleteClick(collectionCell)
    }
}
