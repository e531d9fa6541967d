package org.vp.android.apps.search.common.activities

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

/**
 * The splash shows for two seconds before onSplashDone runs.
 */
private const val SPLASH_MILLIS = 2000L

/**
 * The splash over DefaultActivity's logo layout: a progress indicator shown for SPLASH_MILLIS,
 * after which onSplashDone runs once (again only if the site changes).
 */
@Composable
fun Splash(onSplashDone: () -> Unit, site: String) {
    // The effect is keyed on site. A new site cancels the pending delay and starts a full
    // SPLASH_MILLIS again. Leaving composition cancels the delay, and then onSplashDone never
    // runs.
    LaunchedEffect(site) {
        delay(SPLASH_MILLIS)
        onSplashDone()
    }
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        CircularProgressIndicator(modifier = Modifier.padding(bottom = 48.dp))
    }
}
