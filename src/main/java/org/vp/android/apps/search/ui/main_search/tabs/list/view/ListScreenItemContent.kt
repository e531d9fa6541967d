/*
 * Draws one lazy-list row by taking the property at the given index and handing it, with every
 * callback and shared value, to PropertyItem.
 */
package org.vp.android.apps.search.ui.main_search.tabs.list.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import kotlinx.coroutines.flow.StateFlow

import org.vp.android.apps.search.data.helpers.AppDefaults
import org.vp.android.apps.search.data.model.ui.UIProperty
import org.vp.android.apps.search.interactors.SearchInteractor

@Composable
internal fun ListScreenItemContent(
    itemScope: LazyItemScope,
    index: Int,
    items: List<UIProperty>,
    onExpand: (UIProperty) -> Unit,
    onCollapse: (UIProperty) -> Unit,
    onAddToCollection: (UIProperty) -> Unit,
    searchInteractor: SearchInteractor,
    onNotLoggedIn: () -> Unit,
    onAddFavt: (UIProperty) -> Unit,
    onRemoveFavt: (UIProperty) -> Unit,
    onPropertyClick: (UIProperty) -> Unit,
    revealedCardIdsList: StateFlow<RevealedCardIdsList>,
    appDefaults: AppDefaults,
) {
    // items[index] throws IndexOutOfBoundsException for an index outside the list, so the index
    // must come from this same list.
    PropertyItem(
        items[index], onExpand,
        onCollapse,
        onAddToCollection,
        searchInteractor,
        onNotLoggedIn,
        onAddFavt, onRemoveFavt,
        onPropertyClick,
        revealedCardIdsList,
        appDefaults,
    )
}
