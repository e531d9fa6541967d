package org.vp.android.apps.search.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.vp.android.apps.search.data.utils.Result

/**
 * What produceUiState gives a screen: the state to draw, a call that loads again, and a call that
 * clears a shown error. It destructures in that order.
 */
data class ProducerResult<out T>(
    val result: State<T>,
    val onRefresh: () -> Unit,
    val onClearError: () -> Unit
)

/**
 * Runs [block] on [producer] when the composable enters the composition (and again when the
 * producer changes), and once more on each onRefresh. The state is loading while a run is going
 * on, then holds the run's data, or its error next to the data of the last good run.
 */
@Composable
fun <Producer, T> produceUiState(
    producer: Producer,
    block: suspend Producer.() -> Result<T>
): ProducerResult<UiState<T>> {
    /**
     * CONFLATED: several refresh taps during one run add up to one more run, and trySend never
     * waits.
     */
    val refreshRequests = remember { Channel<Unit>(Channel.CONFLATED) }
    val clearErrorRequests = remember { Channel<Unit>(Channel.CONFLATED) }

    /**
     * The key restarts the coroutine when the producer changes. The state object is kept across
     * restarts, which is why loading is set again below.
     */
    val result = produceState(UiState<T>(loading = true), producer) {
        // Clear-error requests are served in a child coroutine, so they work while block runs and
        // while waiting for a refresh.
        launch {
            for (request in clearErrorRequests) {
                value = value.copy(exception = null)
            }
        }
        // copy keeps the last data on screen while loading.
        value = value.copy(loading = true)
        value = value.copyWithResult(producer.block())
        // The channel is never closed, so this loop ends only when the coroutine is cancelled. A
        // refresh sent during the first run is served after it.
        for (request in refreshRequests) {
            value = value.copy(loading = true)
            value = value.copyWithResult(producer.block())
        }
    }

    return ProducerResult(
        result = result,
        onRefresh = { refreshRequests.trySend(Unit) },
        onClearError = { clearErrorRequests.trySend(Unit) }
    )
}

/**
 * The same as produceUiState(this, block).
 */
@JvmName("produceUiStateOf")
@Composable
fun <Producer, T> Producer.produceUiState(block: suspend Producer.() -> Result<T>): ProducerResult<UiState<T>> =
    produceUiState(this, block)
