/*
 * Composable content that shows a cell's PH1 text, falling back to an empty string when PH1 is
 * null.
 */
package org.vp.android.apps.search.ui.collections.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS

class CellTextContent(private val cell: CELLS) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(cell.PH1 ?: "")
    }
}
