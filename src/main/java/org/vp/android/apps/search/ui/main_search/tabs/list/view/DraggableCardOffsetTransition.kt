/*
 * Supplies a 300 ms tween as the float animation spec for a Boolean transition segment, whichever
 * states the segment runs between.
 */
package org.vp.android.apps.search.ui.main_search.tabs.list.view

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

@Composable
@Suppress("unused")
private fun Transition.Segment<Boolean>.draggableCardOffsetSpec(): FiniteAnimationSpec<Float> =
    tween(durationMillis = 300)
