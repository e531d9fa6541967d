/*
 * Renders a collection's cell groups as lazy list rows, picking each cell's composable from its C
 * type string. Callers pass a LazyListScope to invoke, which forwards to the private LazyColumn
 * extension. Each list item is a group of cells drawn in order. The text field reports edits
 * through onTextChange, and the other rows forward the constructor's invite, add, comment and
 * property callbacks.
 */
package org.vp.android.apps.search.ui.collections.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.TextField
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import org.vp.android.apps.search.data.model.response.collections.cellections_cells.AddEditCollectionCellsResponse
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS

internal class LazyColumnContent(
    private val collection: AddEditCollectionCellsResponse,
    val onTextChange: (String) -> Unit,
    private val inviteToCollection: () -> Unit,
    val onAddPropertiesClick: () -> Unit,
    private val onCommentClick: () -> Unit,
    val onPropertyClick: (id: CELLS) -> Unit
) {

    operator fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.LazyColumn()
    }

    private fun LazyListScope.LazyColumn() {
        // A null cells list becomes an empty one, so no rows are emitted.
        items(collection.cells ?: arrayListOf()) {
            it.forEach { cells ->

                val data = remember { mutableStateOf(cells.V1 ?: "") }
                // Cell types not listed below render nothing.
                when (cells.C) {

                    "VPSingleValueEditTableViewCell" -> {
                        Spacer(modifier = Modifier.height(50.dp))
                        MyAppDivider()
                        // Each edit goes to onTextChange first and is then stored locally, so the
                        // field shows the typed text.
                        TextField(
                            value = data.value,
                            onValueChange = { text ->
                                onTextChange(text)
                                data.value = text
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .testTag("test_tag_text_field"),
                            label = {
                                CellLabel(cells = cells)
                            }
                        )
                        MyAppDivider()
                    }

                    "PACollaboratorCell" -> {
                        CollaboratorCell(cells)
                    }

                    "PAAddPropertiesTableViewCell" -> {
                        RowWithTitleButton("Properties", "+ Add Properties", onAddPropertiesClick)
                    }

                    "ListingTableViewCell" -> {
                        // The cell itself goes to the property handler.
                        CollectionPropertyItem(cells, onCommentClick, onPropertyClick)
                        MyAppDivider()
                    }

                    "PAAddCollaboratorsTableViewCell" -> {
                        RowWithTitleButton("Share Group", "+ Invite", inviteToCollection)
                    }
                }
            }
        }
    }
}
