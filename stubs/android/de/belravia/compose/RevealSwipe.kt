// Stand-in for the reveal-swipe Compose helpers the list rows import (not served here): the swipe states and
// reset(), which swipes a row back closed.
package de.belravia.compose

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState

enum class RevealValue { Default, FullyRevealedStart, FullyRevealedEnd }

@OptIn(ExperimentalMaterialApi::class)
suspend fun SwipeableState<RevealValue>.reset() {
    animateTo(RevealValue.Default)
}
