/*
 * Defines the app's light and dark Material color sets and wraps content in a MaterialTheme. That
 * theme applies the light colors along with the app's typography and shape sets.
 */
package org.vp.android.apps.search.ui.base.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import org.vp.android.apps.search.R

val yellow200 = Color(0xFFFFEB46)
val yellow400 = Color(0xFFFFC000)
val yellow500 = Color(0xFFFFDE03)
val yellowDarkPrimary = Color(0xFF242316)
val blue200 = Color(0xFF91A4FC)
val blue700 = Color(0xFF0336FF)
val blue800 = Color(0xFF0035C9)
val blueDarkPrimary = Color(0xFF1C1D24)

/**
 * Any color not listed keeps the lightColors default. Primary and secondary are the app's color
 * resources, read in the composition.
 */
val ThemeLight @Composable get() = lightColors(
    primary = colorResource(R.color.colorPrimary),
    primaryVariant = yellow400,
    secondary = colorResource(R.color.colorAccent),
    secondaryVariant = blue800,
    background = Color.White,
    onPrimary = Color.White,
    onSecondary = Color.Black
)

/**
 * Colors not listed keep the darkColors defaults. Primary and secondary come from the same color
 * resources as the light set, so this getter must also be read inside a composition.
 */
val ThemeDark @Composable get() = darkColors(
    primary = colorResource(R.color.colorPrimary),
    secondary = colorResource(R.color.colorAccent),
    surface = yellowDarkPrimary,
    onSecondary = Color.Black
)

@Composable
fun MyApplicationTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable() () -> Unit
) {
    // Everything inside content reads these colors, typography and shapes through MaterialTheme.
    MaterialTheme(
        colors = ThemeLight,
        typography = Typography,
        shapes = Shapes,
        content = content
    )
}
