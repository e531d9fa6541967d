/*
 * Holds base palette colors and two Compose helpers that derive a surface color from a Material
 * Colors set.
 */
package org.vp.android.apps.search.ui.base.theme

import androidx.compose.material.Colors
import androidx.compose.material.LocalElevationOverlay
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.Dp

val Purple200 = Color(0xFFBB86FC)
val Purple500 = Color(0xFF6200EE)
val Purple700 = Color(0xFF3700B3)
val Teal200 = Color(0xFF03DAC5)

/**
 * Composites [onSurface] over [surface] using [alpha].
 */
@Composable
fun Colors.compositedOnSurface(alpha: Float): Color {
    // onSurface at the given alpha is blended over the opaque surface, so alpha 0 gives surface
    // and alpha 1 gives onSurface.
    return onSurface.copy(alpha = alpha).compositeOver(surface)
}

/**
 * Calculates the elevation color for the surface color of [colors].
 */
@Composable
fun elevatedSurface(
    colors: Colors,
    elevation: Dp
): Color {
    // With no elevation overlay in the composition, the plain surface color is returned.
    val foreground = LocalElevationOverlay.current?.apply(
        color = colors.surface,
        elevation = elevation
    ) ?: colors.surface
    return foreground
}
