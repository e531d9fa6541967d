/*
 * Suspends the calling coroutine for 200 milliseconds without blocking its thread.
 */
package org.vp.android.apps.search.ui.main_search.tabs

import kotlinx.coroutines.delay

suspend fun callSearchDelay() {
    delay(200)
}
