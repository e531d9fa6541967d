package org.vp.android.apps.search.data.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The coroutine dispatchers the app uses, under both spellings its callers use.
 */
object MyDispatchers {
    @JvmField
    val main: CoroutineDispatcher = Dispatchers.Main

    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO

    /**
     * Main and IO are the same objects as main and io, so either spelling gives the same
     * dispatcher.
     */
    @JvmField
    val Main: CoroutineDispatcher = main

    @JvmField
    val IO: CoroutineDispatcher = io
}
