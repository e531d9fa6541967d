/*
 * Shows the photo section for one property by delegating straight to PropertyPhotoSection.
 */
package org.vp.android.apps.search.ui.main_search.tabs.list.view

import androidx.compose.runtime.Composable

import org.vp.android.apps.search.data.model.ui.UIProperty

@Composable
internal fun PhotoSectionPreviewContent(data: UIProperty) {
    PropertyPhotoSection(data)
}
