/*
 * Suspends until the library's reset extension on the given swipe state completes, so it must be
 * called from a coroutine.
 */
package org.vp.android.apps.search.ui.main_search.tabs.list.view

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState

import de.belravia.compose.RevealValue
import de.belravia.compose.reset

@ExperimentalMaterialApi
@ExperimentalFoundationApi
private suspend fun resetRevealSwipe(state: SwipeableState<RevealValue>) {
    state.reset()
}
