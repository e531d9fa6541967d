/*
 * Stores a click's text and item data so that a later invoke hands them straight to the callback.
 */
package org.vp.android.apps.search.ui.main_search.details.items.poi

import kotlinx.coroutines.CoroutineScope

class PoiItemClickBlock(
    private val onItemClickSuccess: (category: String, group: UIPOIItemData) -> Unit,
    private val text: String,
    private val data:  UIPOIItemData,
) {

    suspend operator fun invoke(scope:CoroutineScope) {
        onItemClickSuccess(text,data)
    }

}
