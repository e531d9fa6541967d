package org.vp.android.apps.search.ui.collections.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A spinner in the middle of the whole screen, for a first load that has nothing to show yet.
 */
@Composable
fun FullScreenLoading() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}

/**
 * Shows [emptyContent] while [empty] (nothing loaded yet), else [content]. With [refreshEnabled]
 * the content can be pulled down to call [onRefresh], and the refresh indicator shows while
 * [loading].
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LoadingContent(
    empty: Boolean,
    emptyContent: @Composable () -> Unit,
    loading: Boolean,
    onRefresh: () -> Unit,
    content: @Composable () -> Unit,
    refreshEnabled: Boolean = true
) {
    // While empty there is no pull-to-refresh and no indicator, even if loading is true.
    if (empty) {
        emptyContent()
    } else {
        // The state is remembered only in this branch, so it is dropped and rebuilt whenever empty
        // flips.
        val refreshState = rememberPullRefreshState(refreshing = loading, onRefresh = onRefresh)
        Box(modifier = Modifier.pullRefresh(refreshState, enabled = refreshEnabled)) {
            content()
            // With refresh disabled the indicator is left out too, so a load after the first shows
            // nothing.
            if (refreshEnabled) {
                // The indicator is drawn after content so it sits on top of it.
                PullRefreshIndicator(
                    refreshing = loading,
                    state = refreshState,
                    modifier = Modifier.align(Alignment.TopCenter)
                )
            }
        }
    }
}

/**
 * The thin line drawn between rows of the collection screens.
 */
@Composable
fun MyAppDivider() {
    Divider(
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f)
    )
}
