/*
 * Renders a list row's content as a composable callback: a fixed-height column stacking the
 * address with its favourite toggle, the photo section, a text section and a divider. The
 * favourite toggle follows the same flow as the swipe action. It raises favtApiInProgress for
 * logged-in users and calls callFavtApi. On each outcome it clears the flag, notifies the caller
 * and writes the new state to both the listing's ISFAVORITE field and isFavt.
 */
package org.vp.android.apps.search.ui.main_search.tabs.list.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import org.vp.android.apps.search.data.model.ui.UIProperty
import org.vp.android.apps.search.interactors.SearchInteractor
import org.vp.android.apps.search.ui.collections.view.MyAppDivider
import org.vp.android.apps.search.ui.extensions.sdp.getSdp

internal class PropertyItemContent(
    private val property: UIProperty,
    private val searchInteractor: SearchInteractor,
    private val coroutineScope: CoroutineScope,
    private val onNotLoggedIn: () -> Unit,
    private val favtApiInProgress: MutableState<Boolean>,
    private val onRemoveFavt: (UIProperty) -> Unit,
    private val isFavt: MutableState<Boolean>,
    private val onAddFavt: (UIProperty) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The height is fixed via getSdp(150) rather than wrapping the content, so the four
        // children must share that space.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(getSdp(150)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // isFavt and favtApiInProgress are read as values here, so changing either
            // MutableState recomposes this content and updates the toggle.
            AddressSection(
                property,
                addToFavtClick = { clickProperty ->
                    if (searchInteractor.isLoggedIn) {
                        favtApiInProgress.value = true
                    }
                    callFavtApi(
                        searchInteractor = searchInteractor,
                        property = property,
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
                },
                isFavt = isFavt.value,
                favtApiInProgress = favtApiInProgress.value
            )
            // Photo, text and divider come after the address section because the column arranges
            // its children top-down in call order.
            PropertyPhotoSection(property)
            Line4AndTextBelowThat(property)
            MyAppDivider()
        }
    }
}
