/*
 * Holds one shared composable lambda whose only content is the full-screen loading view.
 */
package org.vp.android.apps.search.ui.main_search.tabs.coming_soon

import androidx.compose.runtime.Composable
import org.vp.android.apps.search.ui.collections.view.FullScreenLoading

internal object ComposableSingletonsREOComingSoonListingsFragmentComposeKt {
  internal val lambda_1: @Composable () -> Unit = {
    FullScreenLoading()
  }
}
