/*
 * Draws the overlay content by calling PropertyPhotoSection with the same property and nothing
 * layered on top.
 */
package org.vp.android.apps.search.ui.main_search.tabs.list.view

import androidx.compose.runtime.Composable

import org.vp.android.apps.search.data.model.ui.UIProperty

@Composable
internal fun PhotoSectionPreviewOverlayContent(data: UIProperty) {
    PropertyPhotoSection(data)
}
