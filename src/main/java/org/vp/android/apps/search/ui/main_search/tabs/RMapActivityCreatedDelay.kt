/*
 * Suspends the calling coroutine for one second without blocking its thread.
 */
package org.vp.android.apps.search.ui.main_search.tabs

import kotlinx.coroutines.delay

suspend fun activityCreatedDelay() {
    delay(1000)
}
