/*
 * Draws the outlined refresh icon as a composable lambda that calls the given refresh callback
 * when tapped.
 */
package org.vp.android.apps.search.ui.collections.comments

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class ChannelNameBarRefreshIcon(private val onRefreshClick: () -> Unit) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // clickable comes before padding, so the touch target includes the 12dp horizontal and
        // 16dp vertical padding, not just the 24dp icon height.
        Icon(
            imageVector = Icons.Outlined.Refresh,
            contentDescription = "",
            modifier = Modifier
                .clickable(
                    onClick = { onRefreshClick() },
                )
                .padding(horizontal = 12.dp, vertical = 16.dp)
                .height(24.dp)
        )
    }
}
