package org.vp.android.apps.search.ui.main_search.tabs.list.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import org.vp.android.apps.search.data.helpers.AppDefaults
import org.vp.android.apps.search.data.model.ui.UIProperty
import org.vp.android.apps.search.interactors.SearchInteractor

/**
 * The cd_MLS values of the list rows whose actions are swiped open.
 */
typealias RevealedCardIdsList = List<String>

/**
 * The search results as a list of property rows. The list is shown only when the items were put
 * there for [tag] (the screen that searched); otherwise, or when there are none, "No Items" is
 * shown. A new [id] rebuilds the list. The rows come from [listItems]; [flow] is the view model's
 * pager over the same results.
 */
@Composable
fun ListScreen(
    listItems: StateFlow<Pair<String, List<UIProperty>>>,
    appDefaults: AppDefaults,
    revealedCardIds: StateFlow<RevealedCardIdsList>,
    onExpand: (UIProperty) -> Unit,
    onCollapse: (UIProperty) -> Unit,
    onBookmarkClick: (UIProperty) -> Unit,
    searchInteractor: SearchInteractor,
    onLoginNeeded: () -> Unit,
    onAddFavorite: (UIProperty) -> Unit,
    onRemoveFavorite: (UIProperty) -> Unit,
    onItemClick: (UIProperty) -> Unit,
    tag: String,
    id: String,
    flow: Flow<PagingData<UIProperty>>,
) {
    val listState = listItems.collectAsState()
    val items = listState.value.second

    // Items put there for another screen's tag are treated as no result, the same as an empty
    // list.
    if (tag != listState.value.first || items.isEmpty()) {
        Box(modifier = Modifier.fillMaxSize().background(Color.White)) {
            Text("No Items", modifier = Modifier.align(Alignment.Center))
        }
        // Returns early, so nothing below is composed for this state.
        return
    }

    // A new id discards the list's remembered state, scroll position included, so the new results
    // start from the top.
    key(id) {
        LazyColumn(modifier = Modifier.fillMaxSize().background(Color.White)) {
            // No item keys are given, so rows are matched by index; a row's remembered state
            // follows its index, not its property.
            items(items.size, contentType = ListScreenItemContentType(ListScreenNullItemKey, items)) { index ->
                ListScreenItemContent(
                    this, index, items,
                    onExpand, onCollapse, onBookmarkClick,
                    searchInteractor, onLoginNeeded,
                    onAddFavorite, onRemoveFavorite,
                    onItemClick,
                    revealedCardIds,
                    appDefaults,
                )
            }
        }
    }
}
