/*
 * Handles a favourite tap on a swiped list row. It collapses the row, raises the in-progress flag
 * for logged-in users, resets the swipe reveal and passes the clicked property to callFavtApi.
 * Each outcome callback clears the flag and notifies the caller. It also mirrors the new state
 * into the listing's ISFAVORITE field and the shared isFavt state, so the model and the UI agree.
 */
package org.vp.android.apps.search.ui.main_search.tabs.list.view

import androidx.compose.material.SwipeableState
import androidx.compose.runtime.MutableState
import de.belravia.compose.RevealValue
import de.belravia.compose.reset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.vp.android.apps.search.data.model.ui.UIProperty
import org.vp.android.apps.search.data.utils.MyDispatchers
import org.vp.android.apps.search.interactors.SearchInteractor

internal class CollapseFavtClick(
    private val onCollapse: (UIProperty) -> Unit,
    private val property: UIProperty,
    private val searchInteractor: SearchInteractor,
    private val coroutineScope: CoroutineScope,
    private val onNotLoggedIn: () -> Unit,
    private val favtApiInProgress: MutableState<Boolean>,
    private val swipeState: SwipeableState<RevealValue>,
    private val onRemoveFavt: (UIProperty) -> Unit,
    private val isFavt: MutableState<Boolean>,
    private val onAddFavt: (UIProperty) -> Unit,
) : (UIProperty) -> Unit {
    override fun invoke(clickedProperty: UIProperty) {
        onCollapse.invoke(property)
        // Only logged-in users get the in-progress flag raised; the outcome callbacks passed below
        // are what lower it.
        if (searchInteractor.isLoggedIn) {
            favtApiInProgress.value = true
        }
        coroutineScope.launch(MyDispatchers.main) {
            swipeState.reset()
        }
        // The request is made with clickedProperty, while the collapse and the ISFAVORITE update
        // use the constructor's property.
        callFavtApi(
            searchInteractor = searchInteractor,
            property = clickedProperty,
            coroutineScope = coroutineScope,
            ifRemovedFavt = {
                favtApiInProgress.value = false
                onRemoveFavt(it)
                property.listing?.ISFAVORITE = ""
                isFavt.value = false
            },
            ifAddedToFavt = {
                favtApiInProgress.value = false
                onAddFavt(it)
                property.listing?.ISFAVORITE = "yes"
                isFavt.value = true
            },
            onNotLoggedIn = onNotLoggedIn
        )
    }
}
