/*
 * Keeps two shared composable lambdas for the choose label screen: a full-screen loading view and
 * a cancel icon.
 */
package org.vp.android.apps.search.ui.choose_label

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.runtime.Composable

import org.vp.android.apps.search.ui.collections.view.FullScreenLoading

/**
 * Loading indicator and cancel icon of the choose label screen.
 */
internal object ComposableSingletonsChooseLabelScreenKt {
  /**
   * Takes no receiver, so it fits any plain composable slot.
   */
  internal val lambda1: @Composable () -> Unit = {
            FullScreenLoading()
        }
  /**
   * Uses Icon's default tint, so it takes the surrounding content colour.
   */
  internal val lambda2: @Composable () -> Unit = {
            Icon(Icons.Default.Cancel, contentDescription = "")
        }
}
