/*
 * Draws the top bar of the comments screen and its icon buttons. JetchatAppBar wraps a Material
 * TopAppBar in the surface colour. It puts a close icon first, the caller's title centred in a
 * full-width row, and the caller's actions at the end. CommentItem is a clickable icon sized for
 * that bar. Neither keeps state, and every tap goes straight to the lambda the caller passes.
 */
package org.vp.android.apps.search.ui.collections.comments

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * The bar over the comments: a close button that calls [onNavIconPressed], the [title] in the
 * middle and the [actions] at the end.
 */
@Composable
fun JetchatAppBar(
    modifier: Modifier = Modifier,
    onNavIconPressed: () -> Unit = { },
    title: @Composable RowScope.() -> Unit,
    actions: @Composable RowScope.() -> Unit = {}
) {
    // Elevation 4.dp gives the bar its shadow. The caller's modifier is applied to the bar only,
    // while the title row builds its own fresh Modifier.
    TopAppBar(
        modifier = modifier,
        backgroundColor = MaterialTheme.colors.surface,
        elevation = 4.dp,
        navigationIcon = {
            IconButton(onClick = onNavIconPressed) {
                // The IconButton around the icon takes the tap, and with the default
                // onNavIconPressed the tap does nothing.
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        },
        title = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                content = title
            )
        },
        actions = actions
    )
}

/**
 * A tappable icon of the comments bar, drawn from [icon] and described by [text].
 */
@Composable
fun CommentItem(@DrawableRes icon: Int, text: String, onClick: () -> Unit = {}) {
    // Modifier order matters here: clickable comes before padding, so the 12dp by 16dp padding is
    // part of the tap area around the 24dp icon. That gives a touch target 24 + 2 × 16 = 56dp
    // tall.
    Icon(
        painter = painterResource(id = icon),
        contentDescription = text,
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 16.dp)
            .height(24.dp)
    )
}
