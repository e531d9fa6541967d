/*
 * Adds padding equal to the current status bar inset to a given modifier, reading the inset from
 * Accompanist's window insets.
 */
package org.vp.android.apps.search.ui.collections.comments

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.insets.LocalWindowInsets
import com.google.accompanist.insets.rememberInsetsPaddingValues

object StatusBarsPaddingModifier {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val windowInsets = LocalWindowInsets.current

        // Only the top edge is applied, so content moves below the status bar while the other
        // edges get no inset padding.
        return modifier.padding(
            rememberInsetsPaddingValues(
                insets = windowInsets.statusBars,
                applyTop = true,
            )
        )
    }
}
